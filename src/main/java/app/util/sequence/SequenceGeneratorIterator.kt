/*
 * Walks a generated sequence lazily. The first value comes from the generator's b(), and each
 * later one from c() applied to the previous value. A null result ends the sequence.
 */
package app.util.sequence

import java.util.NoSuchElementException

class SequenceGeneratorIterator<T : Any>(
    private val generator: za.m_2<T>
) : Iterator<T> {
    /**
     * -2 not started, -1 pending, 0 done, 1 nextValue ready.
     */
    private var state = -2
    private var nextValue: Any? = null

    private fun computeNext() {
        val nextValue: Any?
        nextValue = if (this.state == -2) {
            this.generator.b()
        } else {
            this.generator.c(this.nextValue!!)
        }
        this.nextValue = nextValue
        this.state = if (this.nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (this.state < 0) {
            computeNext()
        }
        return this.state == 1
    }

    override fun next(): T {
        if (this.state < 0) {
            computeNext()
        }
        if (this.state == 0) {
            throw NoSuchElementException()
        }
        val result = this.nextValue
        this.state = -1 // we don't know the next value yet
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
