/*
 * Composable showing the favorite_not_found string as primary-colored headlineMedium text with 16
 * dp padding, inside a column that fills all available space.
 */
package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
    Column(modifier = Modifier.fillMaxSize()) {
        // TextAlign.Center centers lines inside the Text's own width; the column keeps its default
        // start alignment, so a one-line message sits at the start edge.
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.favorite_not_found),
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center
        )
    }
}
