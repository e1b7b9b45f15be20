package profile.settings.ui

import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel

internal class SaveUserAction(
    private val model: ProfileSettingsViewModel
) {
    suspend operator fun invoke() {
        val response = model.repository.saveUser(model.userInfo.value)
        // A failed save sets errorState to true, a successful one to false.
        model.errorState.value = !response.isSuccess
    }
}
