/*
 * Shows the get-code label plus the seconds only when they fall within 1..59; at 0 or 60 it shows
 * the label and a trailing space.
 */
package countdown

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R

@Composable
internal fun RowScope.GetCodeButton(seconds: Long) = Text("${stringResource(R.string.get_code)} ${if (seconds in 1..59) seconds else ""}")
