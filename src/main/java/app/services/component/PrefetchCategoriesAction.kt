/*
 * Scrolls the grid back to its first item when the list, not the grid, is away from its top; run
 * must be called from a coroutine.
 */
package app.services.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

class PrefetchCategoriesAction(
    private val listState: LazyListState,
    private val gridState: LazyGridState
) {
    suspend fun run() {
        val firstVisibleIndex = listState.firstVisibleItemIndex

        // scrollToItem(0) вызывается только при ненулевом значении
        if (firstVisibleIndex != 0) {
            gridState.scrollToItem(0)
        }
    }
}
