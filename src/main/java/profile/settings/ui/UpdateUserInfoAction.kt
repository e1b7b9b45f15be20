/*
 * Replaces the view model's user info with the given value and resets errorState to null, a value
 * SaveUserAction never sets, because it writes only true or false.
 */
package profile.settings.ui

import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel

internal class UpdateUserInfoAction(
    private val model: ProfileSettingsViewModel,
    private val info: UserInfo
) {
    suspend operator fun invoke() {
        model.userInfo.value = info
        model.errorState.value = null
    }
}
