/*
 * Renders one of two fixed bodies chosen by an integer variant: 0 emits an empty box with start
 * padding, and any other value shows the localized auth string.
 */
package favorite_screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvemex.halal.mobile.R

internal class FavoriteAuthContent(private val variant: Int) {
    // scope is the LazyItemScope for the item variant and the button's RowScope for the auth variant
    @Composable
    fun render(scope: Any) {
        when (variant) {
            0 -> {
                Box(Modifier.padding(start = 8.dp))
            }
            else -> Text(stringResource(R.string.auth))
        }
    }

    companion object {
        /**
         * These are shared instances, so callers reuse one object per variant: itemInstance uses 0
         * and authInstance uses 1.
         */
        val itemInstance: FavoriteAuthContent = FavoriteAuthContent(0)
        val authInstance: FavoriteAuthContent = FavoriteAuthContent(1)
    }
}
