package aa

import com.elvemex.halala.auth_screen.AuthScreenViewModel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/**
 * [repository]-ді күйдегі мәнге жылжытып, оның ағымдағы мәнін view model-ге [TimerUpdate] ретінде жібереді.
 */
internal class ResendCountdownAction(
    private val repository: PagerState,
    private val viewModel: AuthScreenViewModel,
    private val stateHolder: State<AuthState>,
) {
    suspend fun run() {
        val id = stateHolder.value.resendCount
        repository.scrollToPage(id)
        // Read only after scrollToPage(id) returns, so the sent TimerUpdate follows the count just passed.
        val left = repository.currentPage
        viewModel.sendEvent(TimerUpdate(left))
    }
}
