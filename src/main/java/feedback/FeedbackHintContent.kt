/*
 * Shows the feedback hint text in the theme's outline color.
 */
package feedback

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R

@Composable
fun FeedbackHintContent() {
    Text(stringResource(R.string.feedback_hint), color = MaterialTheme.colorScheme.outline)
}
