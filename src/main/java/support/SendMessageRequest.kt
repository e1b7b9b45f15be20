package support

import android.util.Patterns
import app.profile.ProfileEffect
import app.profile.ProfileState
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.halal_component.shared_model.network.SupportMessageDto
import com.elvemex.halal.profile_feature.components.support_screen.SupportScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The support message was accepted. */
object MessageSent : ProfileEffect()

/**
 * Sends the support form (POST appeal). An e-mail that is not an address sets emailValidation
 * and sends nothing; a sent form is cleared; a failed send keeps the fields (the error is shown
 * through the app's error events).
 */
class SendMessageRequest(
    private val viewModel: SupportScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val form = viewModel.state.value
        if (!Patterns.EMAIL_ADDRESS.matcher(form.email).matches()) {
            viewModel.reduce { ProfileState.copy(it, "", "", "", "", "", true, 63) }
            return
        }
        val result = viewModel.repository.sendSupportMessage(
            SupportMessageDto(
                email = form.email,
                phone = form.phone,
                fullName = form.name,
                message = form.message,
                title = form.shortDescription,
                topic = form.themeMessage,
            )
        )
        if (result.isSuccess) {
            viewModel.reduce { viewModel.initialState() }
            viewModel.runEffect { MessageSent }
        }
    }
}
