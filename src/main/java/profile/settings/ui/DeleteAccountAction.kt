/*
 * Deletes the user through the repository and, only if the response reports success, clears the
 * stored tokens and then logs out; a failed delete returns early and leaves the tokens in place.
 */
package profile.settings.ui

import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel

internal class DeleteAccountAction(
    private val model: ProfileSettingsViewModel
) {
    suspend operator fun invoke() {
        val response = model.repository.deleteUser()
        if (!response.isSuccess) {
            return
        }
        model.tokenProvider.clearTokens()
        model.tokenProvider.logout()
    }
}
