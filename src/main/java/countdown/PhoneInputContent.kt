/*
 * Forwards all six arguments unchanged, in the same order, to phoneInputScreen.
 */
package countdown

import androidx.compose.runtime.Composable
import screens.phoneInputScreen

@Composable
internal fun PhoneInputContent(
    onChange: (String) -> Unit,
    value: String,
    placeholder: String,
    enabled: Boolean,
    onSubmit: (String) -> Unit,
    icon: (() -> Unit)?
) = phoneInputScreen(onChange, value, placeholder, enabled, onSubmit, icon)
