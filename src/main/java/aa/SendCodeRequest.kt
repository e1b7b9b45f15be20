/*
 * Runs as a coroutine body that asks the repository to send a code to the stored phone with a "+7"
 * prefix. On success it saves the timer and then applies the code-sent state; on failure it
 * applies the send-failure state.
 */
package aa

import com.elvemex.halala.auth_screen.AuthScreenViewModel

import com.elvemex.halal.halal_component.halal_api.result.Result

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Серверден код жіберуді сұрайды; сәтті болса таймерді сақтап,
 * күйді жаңартады.
 */
internal class SendCodeRequest(
    private val viewModel: AuthScreenViewModel,
    private val phone: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        val result = viewModel.repository.sendCode("+7" + phone)
        when (result)
        {
            is Result.Success ->
            {
                viewModel.sessionStore.saveTimer()
                // Stops loading and sets both resendTimer and resendCount to 1.
                viewModel.reduce(StateReducer.showCodeSent)
            }
            is Result.Failure<*> ->
            {
                viewModel.reduce(StateReducer.showSendFailure)
            }
        }
    }
}
