// The profile form's button labels under the name the catalog's settings content uses; each hands on to profile.settings.ui.SettingsButtons.
package settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import profile.settings.ui.DELETE_PROFILE_BUTTON
import profile.settings.ui.LOGOUT_BUTTON
import profile.settings.ui.SAVE_BUTTON

object SettingsComposables {
    /** The logout button's label. */
    val primaryButtonContent: @Composable RowScope.() -> Unit = { with(LOGOUT_BUTTON) { SettingsButton() } }

    /** The save button's label. */
    val saveButtonContent: @Composable RowScope.() -> Unit = { with(SAVE_BUTTON) { SettingsButton() } }

    /** The label of the button that opens the delete-profile dialog. */
    val dialogButtonContent: @Composable RowScope.() -> Unit = { with(DELETE_PROFILE_BUTTON) { SettingsButton() } }
}
