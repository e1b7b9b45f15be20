/*
 * Coroutine block that animates a ScrollState back by its current value with a default spring,
 * using the label field as a two-step state machine. invoke builds a fresh copy through create and
 * starts it; a resume after suspension ends the block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package map.screen

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import foundation.gestures.ScrollExtensionsKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ScreenRefreshLambda(
    @JvmField val state: ScrollState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Holds 0 before the first run and 1 once the scroll animation has been started.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScreenRefreshLambda(this.state, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as ScreenRefreshLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label == 0) {
            result.throwOnFailure()
            this.label = 1
            val spec = SpringSpec<Float>()
            val scrollState = this.state
            // Scrolls back by the current offset.
            val outcome = ScrollExtensionsKt.animateScrollBy(scrollState, -scrollState.value, spec, this)
            // Returning the suspended marker hands control back; the later resume enters the label
            // 1 branch.
            return if (outcome === suspended) suspended else Unit
        } else if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.throwOnFailure()
            return Unit
        }
    }
}
