/*
 * Turns an edited text value into a save of the whole user record by copying the current UserInfo
 * from the state with one field replaced and passing that copy to the view model's saveUserInfo.
 */
package profile.settings.ui

import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import androidx.compose.runtime.State

private class ProfileFieldUpdater(
    private val model: ProfileSettingsViewModel,
    private val userInfoState: State<UserInfo>,
    private val fieldIndex: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        updateField(value)
    }

    // fieldIndex selects which UserInfo field receives the edited text
    private fun updateField(value: String) {
        // Indexes 0 to 3 map to first name, last name, username and city; every other index,
        // negatives included, writes the email.
        when (fieldIndex) {
            0 -> model.saveUserInfo(userInfoState.value.copy(firstName = value))
            1 -> model.saveUserInfo(userInfoState.value.copy(lastName = value))
            2 -> model.saveUserInfo(userInfoState.value.copy(username = value))
            3 -> model.saveUserInfo(userInfoState.value.copy(city = value))
            else -> model.saveUserInfo(userInfoState.value.copy(email = value))
        }
    }
}
