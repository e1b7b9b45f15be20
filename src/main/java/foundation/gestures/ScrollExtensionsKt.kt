// foundation's scroll extensions (ScrollExtensionsKt) in compiled form, called with the caller's continuation; hands on to animateScrollBy.
package foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ScrollExtensionsKt {
    /**
     * animateScrollBy(offset, spec) on [state]: returns the suspension marker while the animation
     * runs and resumes [continuation] when it ends.
     */
    @JvmStatic
    fun animateScrollBy(state: ScrollableState, offset: Int, spec: AnimationSpec<Float>, continuation: Continuation<Any?>): Any? {
        val scroll: suspend () -> Any? = { state.animateScrollBy(offset.toFloat(), spec) }
        return scroll.startCoroutineUninterceptedOrReturn(continuation)
    }
}
