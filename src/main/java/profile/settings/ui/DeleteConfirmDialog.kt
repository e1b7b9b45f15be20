package profile.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R
import p0.k8_2
import p0.m2_2

internal val DELETE_CONFIRM_DIALOG = DeleteConfirmDialog()

/**
 * Stateless; the shared DELETE_CONFIRM_DIALOG renders the confirmation text in the same colour as
 * the logout label.
 */
internal class DeleteConfirmDialog {
    @Composable
    fun Content() {
        Text(
            text = stringResource(id = R.string.delet_confirm),
            color = m2_2.a.current.q,
            style = k8_2.a.current.g
        )
    }
}
