/*
 * Renders the localized sign-up label in titleLarge, declared on RowScope so it fits a Button's
 * content slot.
 */
package profile_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R

@Composable
internal fun RowScope.SignUpButtonContent() {
    Text(
        text = stringResource(R.string.sign_up),
        style = MaterialTheme.typography.titleLarge
    )
}
