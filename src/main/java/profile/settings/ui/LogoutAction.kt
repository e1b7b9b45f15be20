/*
 * Logs the user out by clearing the stored tokens first and then calling logout.
 */
package profile.settings.ui

import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel

internal class LogoutAction(
    private val model: ProfileSettingsViewModel
) {
    suspend operator fun invoke() {
        model.tokenProvider.clearTokens()
        model.tokenProvider.logout()
    }
}
