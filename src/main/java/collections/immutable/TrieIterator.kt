@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collections.immutable

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.indexSegment

/**
 * An iterator over the leaves of a trie.
 *
 * Keeps a path of buffers leading from the root down to the leaf that holds the current element.
 *
 * The [index] always represents the index of the element returned by the next [next] call.
 *
 * @param buffer The root node buffer
 * @param index The index of the element returned by the first [next] call
 * @param size The number of all elements in a trie
 * @param rootShift The number of levels in the trie
 */
internal class TrieIterator<out E>(buffer: Array<Any?>, index: Int, size: Int, rootShift: Int) :
  AbstractListIterator<E>(index, size) {
    /**
     * Tree height of a trie.
     */
    private var depth: Int = rootShift

    /**
     * A virtual path leading to a buffer of the tree corresponding to the current index.
     */
    private var path: Array<Any?> = arrayOfNulls(rootShift)

    /**
     * Whether the iterator stands past the last element.
     */
    private var isInRightEdge: Boolean = index == size

    /**
     * Initialize the path once.
     */
    init {
        // Level 0 of the path is always the root buffer, so filling starts at level 1.
        path[0] = buffer
        // At the right edge no leaf holds the index, so the path is built for the last element
        // instead.
        fillPath(index - if (isInRightEdge) 1 else 0, 1)
    }

    /**
     * The current value the iterator is pointing to.
     */
    @Suppress("UNCHECKED_CAST")
    private fun currentValue(): E {
        // The low 5 bits pick the slot in a 32-slot leaf; index 37 gives slot 5.
        val i = index and 0x01f
        return (path[depth - 1] as Array<E>)[i]
    }

    /**
     * Fills the path buffers from [startLevel] down to the leaf level with the nodes leading to [index].
     */
    @Suppress("UNCHECKED_CAST")
    private fun fillPath(index: Int, startLevel: Int) {
        // Each level uses 5 bits of the index; with depth 3 and startLevel 1 the first shift is
        // 10.
        var shift = (depth - startLevel) * 5

        for (i in startLevel until depth) {
            path[i] = (path[i - 1] as Array<Any?>)[indexSegment(index, shift)]
            shift -= 5
        }
    }

    /**
     * Refills the part of the path that changed after the index crossed a leaf boundary;
     * [upDirection] is the segment value that marks the levels which have to be reloaded.
     */
    private fun realignPath(upDirection: Int) {
        var shift = 0
        while (true) {
            // Count the low 5-bit segments equal to upDirection; each one marks a boundary the
            // index just crossed.
            val elementIndex = indexSegment(index, shift)
            if (elementIndex != upDirection) {
                break
            }
            shift += 5
        }
        if (shift > 0) {
            // Index 64 stops at shift 5, so levelUp is depth - 2 and only the leaf is reloaded.
            val levelUp = depth - 1 - shift / 5
            fillPath(index, levelUp + 1)
        }
    }

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val value = currentValue()
        index++
        if (index == size) {
            isInRightEdge = true
            return value
        }
        realignPath(0)
        return value
    }

    /**
     * Returns the previous element in the iteration.
     */
    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (isInRightEdge) {
            isInRightEdge = false
            return currentValue()
        }
        realignPath(31)
        return currentValue()
    }
}
