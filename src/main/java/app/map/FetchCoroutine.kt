/*
 * Runs a two-step suspendable routine that wraps a pointer input scope in a detector, then waits
 * on it through ic.a_2.V. The detector is built from the captured scope, state, repository and
 * state flow. invoke makes a fresh instance through create, which stores the first argument in
 * value, then starts it with invokeSuspend. step records which branch runs when the awaited call
 * resumes the routine.
 */
package app.map

import app.map.w1_2
import r0.o3_2

import s.a4_2
import s.q2_2
import s.q4_2
import kotlinx.coroutines.CoroutineScope

class FetchCoroutine(
    val scope: CoroutineScope,
    val state: androidx.compose.runtime.MutableState,
    val repository: u.n_2,
    val stateFlow: o3_2,
    continuation: ja.e_2?
) : la.i_2(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Is 0 before the first run and 1 once the detector call has been made; any other value
     * throws.
     */
    var step: Int = 0
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flow = create(p1 as t1.a0_2, p2 as ja.e_2) as FetchCoroutine
        val t0 = flow.invokeSuspend(Unit)
        return t0
    }

    override fun create(p1: Any?, p2: ja.e_2): ja.e_2 {
        val flow = FetchCoroutine(scope, state, repository, stateFlow, p2)
        flow.value = p1
        return flow
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = ka.a_2.COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(p1)
                val pointerScope = value as t1.a0_2

                val gestureHandler = w1_2(
                    scope,
                    state,
                    repository,
                    null
                )
                val stateCallback = n.w_2(20, stateFlow)
                // Set before the call, so a resume after suspension enters branch 1 instead of
                // building a second detector.
                step = 1
                q4_2.a
                val detector = a4_2(pointerScope, gestureHandler, stateCallback, q2_2(pointerScope), null)
                val outcome = ic.a_2.V(detector, this)
                if (outcome === suspended)
                    return suspended
            }
            1 -> {
                // The resumed result carries the outcome of the awaited call: a failure is
                // rethrown, and success ends with Unit.
                kotlin.ResultKt.throwOnFailure(p1)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
