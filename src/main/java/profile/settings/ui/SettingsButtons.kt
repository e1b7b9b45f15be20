package profile.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R
import p0.k8_2
import p0.m2_2
import app.ui.compose.k1_2

internal val SAVE_BUTTON = SettingsButtons()

internal val LOGOUT_BUTTON = SettingsButtons()

internal val DELETE_PROFILE_BUTTON = SettingsButtons()

internal val DELETE_BUTTON = SettingsButtons()

internal val REFUSE_BUTTON = SettingsButtons()

/**
 * Instances are told apart by identity: the five top-level values are distinct objects without an
 * equals override, so the when matches by reference.
 */
internal class SettingsButtons {
    @Composable
    fun k1_2.SettingsButton() {
        when (this@SettingsButtons) {
            SAVE_BUTTON -> Text(
                text = stringResource(id = R.string.save_settings),
                style = k8_2.a.current.g
            )
            // Logout and profile deletion use the same colour; plain delete uses a different one.
            LOGOUT_BUTTON -> Text(
                text = stringResource(id = R.string.logout_settings),
                color = m2_2.a.current.q,
                style = k8_2.a.current.g
            )
            DELETE_PROFILE_BUTTON -> Text(
                text = stringResource(id = R.string.delete_profile),
                color = m2_2.a.current.q,
                style = k8_2.a.current.g
            )
            DELETE_BUTTON -> Text(
                text = stringResource(id = R.string.delete),
                color = j1.s_2.e,
                style = k8_2.a.current.g
            )
            else -> {
                // Any instance not matched above, REFUSE_BUTTON included, shows the refuse label.
                Text(
                    text = stringResource(id = R.string.refuse),
                    style = k8_2.a.current.g
                )
            }
        }
    }
}
