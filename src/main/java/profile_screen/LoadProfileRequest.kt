package profile_screen

import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.profile_feature.ProfileScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads the signed-in user's data (GET users/data) and the saved theme into the profile state.
 */
class LoadProfileRequest(
    private val viewModel: ProfileScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = if (viewModel.tokenProvider.dataFlow().first()) viewModel.repository.getUserInfo() else UserInfo()
        // Read after the call, so a session the call cleared shows as signed out.
        val authorized = viewModel.tokenProvider.dataFlow().first()
        val theme = viewModel.userSession.theme().first()
        viewModel.reduce { it.copy(user = user, isAuthorized = authorized, theme = theme) }
    }
}

/**
 * Drops the stored tokens and the user's data.
 */
class SignOutRequest(
    private val viewModel: ProfileScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tokenProvider.clearTokens()
        viewModel.tokenProvider.logout()
        viewModel.reduce { it.copy(user = UserInfo(), isAuthorized = false) }
    }
}
