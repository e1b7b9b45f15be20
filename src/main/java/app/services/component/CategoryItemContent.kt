package app.services.component

import androidx.compose.runtime.Composable
import app.catalog.ViewUtils.Companion.SelectableItem as ClickableListItem
import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.SubCategoryResponse
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State as o3_2
import androidx.compose.foundation.lazy.LazyItemScope as b_2
import androidx.compose.foundation.lazy.LazyListState as i0
import androidx.compose.foundation.lazy.grid.LazyGridState as q0_2
import androidx.compose.ui.res.stringResource

/**
 * Элемент списка: при kind == 0 — тип заведения, иначе — подкатегория
 */
class CategoryItemContent(
    private val items: List<Any>,
    private val stateHolder: o3_2<CategoryScreenState>,
    private val scope: CoroutineScope,
    private val callbacks: i0,
    private val actions: q0_2,
    private val viewModel: ServicesCategoryViewModel,
    private val kind: Int
) {
    @Composable
    fun renderItem(receiver: b_2, index: Int) {
        // Any kind other than 0 takes the subcategory branch, so every item must match the type
        // for kind or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                // An index outside items throws IndexOutOfBoundsException before anything is
                // drawn.
                val categoryApp = items[index] as CafeType
                // Selection compares the whole CafeType with equals, and its title goes through q1
                // first.
                ClickableListItem(
                    title = stringResource(categoryApp.title),
                    selected = stateHolder.value.selection.cafeType == categoryApp,
                    onClick = CafeTypeClickHandler(
                        scope,
                        callbacks,
                        actions,
                        viewModel,
                        categoryApp,
                        stateHolder,
                        1
                    )
                )
            }
            else -> {
                val subCategoryApp = items[index] as SubCategoryResponse
                // Selection compares only ids, so a different instance with the same id still
                // shows as selected; the title is used as given.
                ClickableListItem(
                    title = subCategoryApp.title,
                    selected = stateHolder.value.selection.subCategoryId == subCategoryApp.id,
                    onClick = SubCategoryClickHandler(
                        scope,
                        callbacks,
                        actions,
                        viewModel,
                        subCategoryApp,
                        stateHolder,
                        2
                    )
                )
            }
        }
    }
}
