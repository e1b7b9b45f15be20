package profile_screen

import app.viewmodel.UiEvent
import app.viewmodel.UiState
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import theme.ThemeConfig

/**
 * The profile tab: the user's data, whether a session is stored (null until known), the saved
 * language and theme.
 */
data class ProfileScreenState(
    val name: String,
    val user: UserInfo,
    val isAuthorized: Boolean?,
    val language: String?,
    val theme: ThemeConfig?,
) : UiState

/** What the profile tab sends its view model. */
interface ProfileEvent : UiEvent

enum class ProfileEventTypes : ProfileEvent {
    LOAD_PROFILE,
    SIGN_OUT,
}
