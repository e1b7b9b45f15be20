/*
 * Draws the favorites screen title in two forms chosen by variant. Variant 0 is a centered
 * headline text, and any other value is a Material 3 TopAppBar whose title slot renders the shared
 * variant 0 instance.
 */
package favorite_screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.elvemex.halal.mobile.R

internal class FavoriteTitleContent(private val variant: Int) {
    /**
     * TopAppBar is an experimental Material 3 API, so render has to opt in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun render() {
        when (variant) {
            0 -> {
                Text(
                    stringResource(R.string.fav_title),
                    Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
            else -> TopAppBar(title = { titleInstance.render() })
        }
    }

    companion object {
        /**
         * The bar variant reuses titleInstance rather than building a new title object.
         */
        val titleInstance: FavoriteTitleContent = FavoriteTitleContent(0)
        val barInstance: FavoriteTitleContent = FavoriteTitleContent(1)
    }
}
