package aa

import com.elvemex.halala.auth_screen.AuthScreenViewModel

import r0.o3_2

import z.j0

/**
 * [repository]-ді күйдегі мәнге жылжытып, оның ағымдағы мәнін view model-ге [TimerUpdate] ретінде жібереді.
 */
internal class ResendCountdownAction(
    private val repository: j0,
    private val viewModel: AuthScreenViewModel,
    private val stateHolder: o3_2<AuthState>,
) {
    suspend fun run() {
        val id = stateHolder.value.resendCount
        repository.g(id)
        // Read only after g(id) returns, so the sent TimerUpdate follows the count just passed.
        val left = repository.e.b.h()
        viewModel.sendEvent(TimerUpdate(left))
    }
}
