package kb

import kotlin.jvm.internal.FunctionReferenceImpl

class g_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, k_2?, k_2> {

    /**
     * Always returns a new k_2 from index and prev, with 0 as the third argument.
     */
    override fun invoke(index: Long, prev: k_2?): k_2 {
        return k_2(index, prev, 0)
    }

    companion object {
        /**
         * The shared instance references createSegment with arity 2 and flags 1.
         */
        @JvmField
        val a = g_2(
            2, j_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
