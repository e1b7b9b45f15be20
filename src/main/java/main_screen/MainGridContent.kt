/*
 * Fills the main screen grid in a fixed order: header, banner, sections block, two category cards
 * (FINANCE, then WORK) and a trailing spacer. Each card gets onOpenMap as its click handler, so
 * only the FINANCE card can open the map. onCategory reaches only the sections block.
 */
package main_screen

import app.theme.ExtendedColorScheme
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.elvemex.halal.main_screen.MainScreenViewModel

fun LazyGridScope.MainGridContent(
    refreshing: Boolean,
    uiState: State<MainScreenState>,
    screenData: ExtendedColorScheme,
    viewModel: MainScreenViewModel,
    itemWidth: Dp,
    onFilter: () -> Unit,
    onServiceClick: (String, String) -> Unit,
    onCategory: (ServiceGroup) -> Unit,
    onOpenMap: () -> Unit
) {
    item(span = ItemSizeLambda.wideItemSize) {
        MainHeader(refreshing, uiState)
    }
    item(span = ItemSizeLambda.mediumItemSize) {
        MainBanner(screenData, viewModel)
    }
    item(span = ItemSizeLambda.narrowItemSize) {
        MainSections(screenData, itemWidth, onFilter, onServiceClick, onCategory, onOpenMap, uiState)
    }
    // The whole list goes to every card together with its index, so each card picks its own group
    // and alternates its side padding.
    val groups = listOf(ServiceGroup.FINANCE, ServiceGroup.WORK)
    itemsIndexed(groups) { index, _ ->
        CategoryCardItem(groups, itemWidth, onOpenMap, index)
    }
    item(content = ItemLambda.spacer)
}
