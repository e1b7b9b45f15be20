/*
 * Builds the header for the feedback section. When the flag is set, it shows a fixed title
 * centered across the row; otherwise it shows a bare back-arrow icon.
 */
package app.feedback.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

fun FeedbackSectionContent(
    showCircularLoader: Boolean,
): @Composable () -> Unit = {
    if (showCircularLoader) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 48.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Fixed title text that is not taken from any parameter.
            Text(text = "Отзывы")
        }
    } else {
        // This lambda attaches no click handler, so the icon only draws.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}
