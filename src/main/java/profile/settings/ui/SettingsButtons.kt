/*
 * Draws the label for one of five settings buttons inside a Row; the instances differ only by
 * which top-level value they are, and the composable picks that button's string, color and style.
 */
package profile.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope

/**
 * These five values are separate instances with no fields, so only their identity tells them
 * apart.
 */
internal val SAVE_BUTTON = SettingsButtons()

internal val LOGOUT_BUTTON = SettingsButtons()

internal val DELETE_PROFILE_BUTTON = SettingsButtons()

internal val DELETE_BUTTON = SettingsButtons()

internal val REFUSE_BUTTON = SettingsButtons()

internal class SettingsButtons {
    @Composable
    fun RowScope.SettingsButton() {
        // The class keeps the default equals, so each branch matches only the very same instance;
        // for example, DELETE_BUTTON gets the red delete text.
        when (this@SettingsButtons) {
            SAVE_BUTTON -> Text(
                text = stringResource(id = R.string.save_settings),
                style = MaterialTheme.typography.titleLarge
            )
            LOGOUT_BUTTON -> Text(
                text = stringResource(id = R.string.logout_settings),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            DELETE_PROFILE_BUTTON -> Text(
                text = stringResource(id = R.string.delete_profile),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            DELETE_BUTTON -> Text(
                text = stringResource(id = R.string.delete),
                color = Color.Red,
                style = MaterialTheme.typography.titleLarge
            )
            else -> {
                // REFUSE_BUTTON and any other instance land here; save and refuse pass no color,
                // so Text falls back to its default content color.
                Text(
                    text = stringResource(id = R.string.refuse),
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}
