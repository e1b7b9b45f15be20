package countdown

import androidx.compose.runtime.Composable
import auth_pages.AuthStartPage

/**
 * Passes all seven arguments unchanged, in order, to AuthStartPage (ViewUtils.CallRequestScreen).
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
) = AuthStartPage(seconds, onClick, phone, enabled, loading, onValueChange, onAction)
