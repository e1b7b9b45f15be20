/*
 * Shows the empty-results message as one headline-sized text in the theme's primary colour;
 * CategoryScreenContent uses it as the result list's empty content.
 */
package app.services.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elvemex.halal.mobile.R

@Composable
fun FavoriteNotFoundContent() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The 16dp padding sits on every side of the text, inside a full-width column.
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.favorite_not_found),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}
