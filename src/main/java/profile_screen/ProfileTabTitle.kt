/*
 * Renders the localized profile tab title, which SettingsContent uses as its top bar title for
 * signed-out users.
 */
package profile_screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.elvemex.halal.mobile.R

@Composable
internal fun ProfileTabTitle() {
    // Full width is needed so TextAlign.Center centers across the bar.
    Text(
        text = stringResource(R.string.profile_tab),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium
    )
}
