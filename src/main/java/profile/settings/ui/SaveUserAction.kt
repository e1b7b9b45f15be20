package profile.settings.ui

import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel

private class SaveUserAction(
    private val model: ProfileSettingsViewModel
) {
    suspend operator fun invoke() {
        val response = model.repository.saveUser(model.userInfo.value)
        if (isSuccess(response)) {
            // Only a successful save sets errorState to true; a failure leaves it unchanged.
            model.errorState.a(true)
        }
    }
}
