/*
 * Label for the send button, drawn in a row, using the send_btn_text string.
 */
package feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R

@Composable
fun RowScope.SendButtonLabel() {
    Text(stringResource(R.string.send_btn_text))
}
