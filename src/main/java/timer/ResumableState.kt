/*
 * Stores a suspended call's fields and resumes that call: invokeSuspend saves the incoming result,
 * flags the label and calls SuspendCalls.await again with this state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package timer

import androidx.lifecycle.w0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.w_2
import suspension.SuspendCalls

// this is a "writable" view of the continuation frame
internal class ResumableState(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: w0_2? = null
    var callback: w_2? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return SuspendCalls.await(null, this)
    }
}
