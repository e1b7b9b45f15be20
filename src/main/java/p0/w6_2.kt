// Invented name for Material 3's snackbar visuals (what SnackbarHostState.showSnackbar builds).
package p0

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * The duration comes as the shrunk code's number for SnackbarDuration: 1 Short, 2 Long, 3 Indefinite.
 */
class w6_2(
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    durationNumber: Int,
) : SnackbarVisuals {
    override val duration: SnackbarDuration = SnackbarDuration.entries[durationNumber - 1]
}
