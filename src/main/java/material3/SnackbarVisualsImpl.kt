// Stands for Material 3's private SnackbarVisualsImpl (the visuals SnackbarHostState.showSnackbar builds).
package material3

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * The duration comes as a number for SnackbarDuration: 1 Short, 2 Long, 3 Indefinite.
 */
class SnackbarVisualsImpl(
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    durationNumber: Int,
) : SnackbarVisuals {
    override val duration: SnackbarDuration = SnackbarDuration.entries[durationNumber - 1]
}
