/*
 * Shows a spinner centred in a full-width, padded box while the flag is true, and emits no layout
 * at all when it is false.
 */
package icons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A centred progress indicator while more items are loading; nothing otherwise.
 */
@Composable
fun LoadMoreIndicator(isLoading: Boolean) {
    if (isLoading) {
        // The 16dp padding on every side keeps the spinner away from the edges.
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
