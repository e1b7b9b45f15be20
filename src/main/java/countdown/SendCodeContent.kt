package countdown

import androidx.compose.runtime.Composable
import app.catalog.ViewUtils

/**
 * Passes all seven arguments unchanged, in order, to ViewUtils.CallRequestScreen.
 */
@Composable
internal fun SendCodeContent(
    seconds: Long,
    onClick: (Long) -> Unit,
    phone: String,
    enabled: Boolean,
    loading: Boolean,
    onValueChange: (String) -> Unit,
    onAction: () -> Unit
) = ViewUtils.CallRequestScreen(seconds, onClick, phone, enabled, loading, onValueChange, onAction)
