package app.finance.ui

import aa.AuthInputHandler
import aa.AuthState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import auth.AuthEventTypes
import auth.PhoneInput
import countdown.SendCodeContent
import com.elvemex.halala.auth_screen.AuthConfirmPage
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the sign-in pager (AuthScreenContent's pager case as an ordinary composable): index 0
 * shows the phone page and index 1 the code page. Any other index draws nothing.
 */
@Composable
fun AuthPagerPage(
    page: Int,
    state: State<AuthState>,
    viewModel: AuthScreenViewModel,
    coroutineScope: CoroutineScope,
    inputState: MutableState<*>,
    controller: SoftwareKeyboardController?,
) {
    when (page) {
        // Each field comes from its own read of state.value.
        0 -> SendCodeContent(
            state.value.resendTimer,
            remember(viewModel) { AuthInputHandler(viewModel, AuthInputHandler.Kind.TICK_MILLIS) },
            state.value.phone,
            state.value.hasError,
            state.value.isLoading,
            remember(viewModel) { AuthInputHandler(viewModel, AuthInputHandler.Kind.PHONE) },
            {
                // The keyboard is hidden before the code is requested for the phone typed.
                controller?.hide()
                viewModel.sendEvent(PhoneInput(state.value.phone))
            },
        )
        1 -> AuthConfirmPage(
            remember(viewModel) { AuthInputHandler(viewModel, AuthInputHandler.Kind.CODE) },
            state.value.phone,
            state.value.errorText,
            state.value.hasError,
            remember(viewModel) { AuthInputHandler(viewModel, AuthInputHandler.Kind.AFTER_RESEND) },
            { viewModel.sendEvent(AuthEventTypes.SEND_AGAIN) },
        )
    }
}
