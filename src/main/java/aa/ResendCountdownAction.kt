package aa

import com.elvemex.halala.auth_screen.AuthScreenViewModel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/**
 * [pagerState]-ді күйдегі мәнге жылжытып, оның ағымдағы мәнін view model-ге [TimerUpdate] ретінде жібереді.
 */
internal class ResendCountdownAction(
    private val pagerState: PagerState,
    private val viewModel: AuthScreenViewModel,
    private val stateHolder: State<AuthState>,
) {
    suspend fun run() {
        val count = stateHolder.value.resendCount
        pagerState.scrollToPage(count)
        // Read only after scrollToPage(count) returns, so the sent TimerUpdate follows the count just passed.
        val page = pagerState.currentPage
        viewModel.sendEvent(TimerUpdate(page))
    }
}
