package app.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.mobile.R
import com.elvemex.halal.profile_feature.ProfileScreenViewModel
import profile_screen.ProfileEventTypes
import profile_screen.SettingsContent

/**
 * The profile tab (route profile/main). Loads the profile each time it is shown; whether the user
 * is signed in follows the stored session. Edit hands the user's data on.
 */
@Composable
fun SettingsScreen(
    viewModel: ProfileScreenViewModel?,
    navigateToThemePickerScreen: () -> Unit,
    navigateToLangPickerScreen: () -> Unit,
    navigateToAboutScreen: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    onEditProfile: (UserInfo) -> Unit,
) {
    val model = viewModel ?: viewModel()
    val isAuthorized = remember(model) { model.tokenProvider.dataFlow() }.collectAsState(null)
    // Loaded once the session is known, and again when it changes (signed in or out).
    LaunchedEffect(model, isAuthorized.value) { if (isAuthorized.value != null) model.sendEvent(ProfileEventTypes.LOAD_PROFILE) }
    AnimatedVisibility(visible = true) {
        SettingsContent(
            headerPainter = painterResource(R.drawable.moscue_main),
            navigateToLoginScreen = navigateToLoginScreen,
            isAuthorized = isAuthorized,
            onEditProfile = { onEditProfile(it.user) },
            settingsState = model.state,
            navigateToLangPickerScreen = navigateToLangPickerScreen,
            navigateToThemePickerScreen = navigateToThemePickerScreen,
            navigateToAboutScreen = navigateToAboutScreen,
            uriHandler = LocalUriHandler.current,
        )
    }
}
