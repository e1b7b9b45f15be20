/*
 * Builds the grid items of the services screen from the shared state, reading state.value each
 * time the grid content is built. A full-width banner row comes first. Then come either eight
 * placeholder rows, while categories are empty or a refresh runs, or the real content. The real
 * content is a group-specific header, one cell per category of the selected group and, for MAIN
 * and ANOTHER, a trailing tile.
 */
package app.services.screen

import android.content.Context
import app.services.screen.CategoryHeader
import app.services.screen.CategoryRow
import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

fun LazyGridScope.CategoriesGridContent(
    isRefreshing: Boolean,
    state: MutableState<State>,
    itemSize: Float,
    viewModel: ServicesScreenViewModel,
    context: Context,
    onCategoryClick: (String, String) -> Unit
) {
    // The list is filtered once per call, so the count given to items below matches the list
    // CategoryItemContent indexes into and every index stays in range.
    val categories = state.value.categories.let { state.value.categories.filter { it.groupId == state.value.selectedGroup.id } }
    // The banners span the whole row and are always shown, even while loading.
    item(span = { GridItemSpan(maxLineSpan) }) {
        ServicesBanners(isRefreshing, state)
    }
    // Placeholders while there is nothing to show yet
    if (state.value.categories.isEmpty() || isRefreshing) {
        // This condition and the next are exact negations, so placeholders and real content never
        // appear together.
        items(8) {
            CategoryRow(itemSize, it)
        }
    }
    if (state.value.categories.isNotEmpty() && !isRefreshing) {
        if (state.value.selectedGroup == CategoriesGroup.MAIN) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                with(CatalogTitle) { invoke() }
            }
        }
        if (state.value.selectedGroup == CategoriesGroup.ANOTHER) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                CategoryHeader(0, viewModel)
            }
        }
        if (state.value.selectedGroup == CategoriesGroup.SHOPS) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                CategoryHeader(1, viewModel)
            }
        }
        // With an empty filtered list this adds no cells, but the header and trailing tile still
        // appear.
        items(categories.size, itemContent = CategoryItemContent(
            categories,
            context,
            itemSize,
            onCategoryClick,  // <- передаем callback
            state
        ))
        if (state.value.selectedGroup == CategoriesGroup.MAIN) {
            item {
                CategoryTile(0, itemSize, state, viewModel)
            }
        }
        if (state.value.selectedGroup == CategoriesGroup.ANOTHER) {
            item {
                CategoryTile(1, itemSize, state, viewModel)
            }
        }
    }
}
