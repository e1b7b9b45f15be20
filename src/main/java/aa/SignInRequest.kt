/*
 * Checks the entered code with the repository, using the phone from the current state with a "+7"
 * prefix. Any non-success result sets the sign-in failure state and returns early. On success it
 * clears the error, saves the returned tokens through the token provider, and then emits the
 * AuthCompleted effect.
 */
package aa

import com.elvemex.halala.auth_screen.AuthScreenViewModel

import com.elvemex.halal.halal_component.halal_api.result.Result

import com.elvemex.halal.halal_component.shared_model.network.AuthenticationResponse

import app.auth.session.AuthRepository

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Кодты серверде тексереді; сәтті болса токендерді сақтап,
 * [AuthCompleted] эффектін жібереді.
 */
internal class SignInRequest(
    private val viewModel: AuthScreenViewModel,
    private val code: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fullPhone = "+7" + viewModel.state.value.phone
        val result = viewModel.repository.auth(code, fullPhone)
        if (result !is Result.Success) {
            viewModel.reduce(StateReducer.showSignInFailure)
            return
        }

        viewModel.reduce(StateReducer.clearError)
        // The cast assumes every success value here is an AuthenticationResponse.
        val auth = result.value as AuthenticationResponse
        (viewModel.tokenProvider as AuthRepository).saveTokens(auth)
        viewModel.runEffect { AuthCompleted }
    }
}
