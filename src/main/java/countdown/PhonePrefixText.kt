/*
 * A fixed composable that shows the +7 phone prefix text.
 */
package countdown

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PhonePrefixText: @Composable (() -> Unit) = { Text(text = "+7") }
