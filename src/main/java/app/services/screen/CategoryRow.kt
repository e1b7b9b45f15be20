/*
 * Draws a shimmering placeholder tile whose height is 0.84 of its width, inset on the left or the
 * right depending on its index.
 */
package app.services.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.shimmerBrush

@Composable
fun CategoryRow(width: Float, index: Int) {

    // Even indexes get a 16 dp start inset and odd ones a 16 dp end inset; a width of 160 gives a
    // box 134.4 dp tall.
    Box(
        Modifier
            .width(width.dp)
            .height((width * 0.84f).dp)
            .fillMaxSize()
            .padding(
                start = if (index % 2 == 0) 16f.dp else 0f.dp,
                end = if (index % 2 == 0) 0f.dp else 16f.dp,
            )
    ) {
        // Placeholder tile
        Box(
            Modifier
                .background(shimmerBrush(), MaterialTheme.shapes.large)
                .fillMaxSize()
        )
    }
}
