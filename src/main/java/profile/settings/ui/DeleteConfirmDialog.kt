/*
 * Renders the delete confirmation prompt as one title-sized text in the theme's onSurface color;
 * the class holds no state, so callers can share the single DELETE_CONFIRM_DIALOG instance.
 */
package profile.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R
import androidx.compose.material3.MaterialTheme

internal val DELETE_CONFIRM_DIALOG = DeleteConfirmDialog()

internal class DeleteConfirmDialog {
    @Composable
    fun Content() {
        Text(
            text = stringResource(id = R.string.delet_confirm),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
