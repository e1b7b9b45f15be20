package countdown

import androidx.compose.runtime.Composable
import app.catalog.ViewUtils

/**
 * Passes all seven arguments unchanged, in order, to ViewUtils.PhoneInputScreen.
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
) = ViewUtils.PhoneInputScreen(seconds, onClick, phone, enabled, loading, onValueChange, onAction)
