/*
 * Runs one animation for a holder and reports how it ended. holder.c.c receives holder.a.a applied
 * to initialValue, and a copy of holder.c goes with a case-0 DispatchLambda to e_2.d. The result
 * is an l_2 that pairs the copy with a reason code. d_2.b(holder) runs on every exit shown, and a
 * CancellationException is rethrown after it.
 */
package animation

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import animation.d_2
import animation.e_2
import animation.j_2
import animation.l_2
import animation.o_2
import animation.t_2

suspend fun AnimateStateCoroutine(
    holder: d_2,
    initialValue: Any?,
    spec: j_2,
    startTime: Long,
    onFrame: ((d_2) -> Unit)?,
): l_2 {
    val endState: o_2
    val localEndReason: Ref.BooleanRef
    try {
        holder.c.c = holder.a.a.invoke(initialValue) as t_2
        val value: Any? = spec.e()
        holder.e.value = value
        holder.d.value = true
        val internalState = holder.c
        val currentValue = internalState.b.value
        // Runs the animation on a copy of the current state.
        val state = o_2(
            internalState.a,
            currentValue,
            e_2.k(internalState.c),
            internalState.d,
            Long.MIN_VALUE,
            internalState.f,
        )
        val endReason = Ref.BooleanRef()
        val frameCallback = DispatchLambda(holder, state, onFrame, endReason, 0)
        e_2.d(state, spec, startTime, frameCallback)
        endState = state
        localEndReason = endReason
    } catch (t: CancellationException) {
        d_2.b(holder)
        throw t
    }
    try {
        // The case-0 frame callback raises this flag when it clamps a value. That gives code 1;
        // otherwise the code is 2.
        val endReasonCode = if (!localEndReason.element) 2 else 1
        d_2.b(holder)
        return l_2(endState, endReasonCode)
    } catch (t: CancellationException) {
        d_2.b(holder)
        throw t
    }
}
