/*
 * Wraps a createSegment function reference as a Function2, turning a segment index and an optional
 * previous segment into a new SemaphoreSegment.
 */
package coroutines.sync

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreSegment

class CreateSegmentReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    /**
     * Always returns a new SemaphoreSegment from index and prev, with 0 as the third argument.
     */
    override fun invoke(index: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(index, prev, 0)
    }

    companion object {
        /**
         * One shared instance. The reference carries arity 2, the name createSegment and its JVM
         * signature.
         */
        @JvmField
        val INSTANCE = CreateSegmentReference(
            2, kb.j_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
