/*
 * Returns the refreshable body as a column-scoped lambda that draws an adaptive vertical grid
 * filled by CategoriesGridContent. The same padding value sets both the minimum cell width of the
 * adaptive columns and the item size of each category image, so the column count and the image
 * width follow the same number. While isRefreshing is true, scrolling is switched off so the
 * placeholders stay put.
 */
package app.services.screen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvemex.halal.services_screen.ServicesScreenViewModel

internal fun PullRefreshContent(
    padding: Float,
    listState: LazyGridState,
    state: MutableState<State>,
    viewModel: ServicesScreenViewModel,
    context: Context,
    onCategoryClick: (String, String) -> Unit
): @Composable ColumnScope.(isRefreshing: Boolean) -> Unit {
    return { isRefreshing ->
        LazyVerticalGrid(
            columns = GridCells.Adaptive(padding.dp),
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = !isRefreshing
        ) {
            // The padding passed here becomes itemSize, which sizes the images.
            CategoriesGridContent(isRefreshing, state, padding, viewModel, context, onCategoryClick)
        }
    }
}
