/*
 * Shows one entry of a mixed list as a selectable item. With kind 0 the entry at the given index
 * is read as a CafeType, otherwise as a SubCategoryResponse. Both branches take the selected flag
 * from the shared state holder's current filter. Each click goes to a handler built from the same
 * scope, list and grid states, view model and state holder.
 */
package app.services.component

import androidx.compose.runtime.Composable
import app.catalog.ViewUtils.Companion.SelectableItem
import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.SubCategoryResponse
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State as o3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.res.stringResource
import services.ServicesCategoryState

/**
 * Элемент списка: при kind == 0 — тип заведения, иначе — подкатегория
 */
class CategoryItemContent(
    private val items: List<Any>,
    private val stateHolder: o3_2<ServicesCategoryState>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val gridState: LazyGridState,
    private val viewModel: ServicesCategoryViewModel,
    private val kind: Int
) {
    /**
     * Reads stateHolder.value during composition, so a change to the held state recomposes the
     * item with its new selected flag.
     */
    @Composable
    fun renderItem(receiver: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the list holds another type at this index, and
                // IndexOutOfBoundsException if the index is past the end.
                val cafeType = items[index] as CafeType
                // Selection compares the whole CafeType with equals, and its title goes through stringResource
                // first.
                SelectableItem(
                    title = stringResource(cafeType.title),
                    selected = stateHolder.value.filter.cafeType == cafeType,
                    onClick = CafeTypeClickHandler(
                        scope,
                        listState,
                        gridState,
                        viewModel,
                        cafeType,
                        stateHolder,
                        1
                    )
                )
            }
            else -> {
                val subCategory = items[index] as SubCategoryResponse
                // Unlike the cafe-type branch, selection compares only ids, and the title is shown
                // as it is, without a string resource lookup.
                SelectableItem(
                    title = subCategory.title,
                    selected = stateHolder.value.filter.subcategoryId == subCategory.id,
                    onClick = SubCategoryClickHandler(
                        scope,
                        listState,
                        gridState,
                        viewModel,
                        subCategory,
                        stateHolder,
                        2
                    )
                )
            }
        }
    }
}
