/*
 * Draws the category filter chips in one of two layouts, picked by the expanded flag: a
 * horizontally scrolling row when collapsed, and a wrapping block when expanded. Both layouts
 * start with an all chip. They add one chip per CafeType only when the filter's facility type is
 * CAFE, and end with the subcategories from the shared UI state. Chip clicks report the choice to
 * the view model and then send the result list and grid back to their start. The expanded block
 * also remembers a flag that hides subcategories past the third behind a counter chip.
 */
package app.services.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.ViewUtils.Companion.SelectableItem
import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import services.ServicesCategoryState

/**
 * uiState.value is read during composition, so a change to the filter or the subcategory list
 * recomposes the chips and moves the highlight; categoryKey is only forwarded to onAllClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoryFilterContent(
    expanded: Boolean,
    chipsListState: LazyListState,
    uiState: State<ServicesCategoryState>,
    scope: CoroutineScope,
    listState: LazyListState,
    gridState: LazyGridState,
    viewModel: ServicesCategoryViewModel,
    categoryKey: String,
) {
    if (!expanded) {
        // Collapsed: all chips in a single scrollable row
        LazyRow(
            modifier = Modifier.background(Color.Transparent),
            state = chipsListState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Leading item that adds an 8dp gap before the first chip at the row's start.
            item(content = SpacerItemContent)
            item {
                // The all chip is highlighted only while the filter has neither a subcategory nor
                // a cafe type. For example, a filter with cafeType set and subcategoryId null
                // leaves it off. In this layout the click runs PrefetchHistoryAction on both
                // scroll states rather than scrollToTop.
                SelectableItem(
                    title = stringResource(R.string.all),
                    selected = uiState.value.filter.subcategoryId == null && uiState.value.filter.cafeType == null,
                    onClick = {
                        viewModel.onAllClick(categoryKey)
                        scope.launch { PrefetchHistoryAction(listState, gridState).run() }
                    }
                )
            }
            if (uiState.value.filter.facilityType == FacilityType.CAFE) {
                // CafeType.entries keeps declaration order, so cafe.ordinal equals the item's
                // position in that list and works as the index passed to renderItem; the last
                // constructor argument is 0 here and 1 for the subcategory items.
                items(CafeType.entries) { cafe ->
                    CategoryItemContent(CafeType.entries, uiState, scope, listState, gridState, viewModel, 0).renderItem(this, cafe.ordinal)
                }
            }
            items(uiState.value.subCategories.size) { index ->
                CategoryItemContent(uiState.value.subCategories, uiState, scope, listState, gridState, viewModel, 1).renderItem(this, index)
            }
        }
        // Returning here keeps the expanded layout below from also being emitted in the collapsed
        // state.
        return
    }

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // Chips wrap onto new lines instead of scrolling, and animateContentSize animates the
        // block's size when chips appear or disappear, such as on a truncation toggle.
        FlowRow(
            modifier = Modifier.animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SelectableItem(
                title = stringResource(R.string.all),
                selected = uiState.value.filter.subcategoryId == null && uiState.value.filter.cafeType == null,
                onClick = {
                    viewModel.onAllClick(categoryKey)
                    scope.scrollToTop(listState, gridState)
                }
            )

            // 1. Cafe Chips (only for CAFE type)
            uiState.value.let { state ->
                val subType =
                    state.filter.facilityType.takeIf { it == FacilityType.CAFE }
                // subType is non-null only for CAFE. Each cafe chip takes its title from its
                // string resource and is highlighted when it equals the filter's cafeType. On
                // click it goes to onCafeTypeClick before both results scroll to the top.
                if (subType != null) {
                    CafeType.entries.forEach { cafe ->
                        SelectableItem(
                            title = stringResource(cafe.title),
                            selected = uiState.value.filter.cafeType == cafe,
                            onClick = {
                                viewModel.onCafeTypeClick(cafe)
                                scope.scrollToTop(listState, gridState)
                            }
                        )
                    }
                }
            }

            // 2. Sub Category Chips
            uiState.value.subCategories.takeIf { it.isNotEmpty() }?.let { subCategories ->
                // State for managing "Show More" / "Show Less"
                val isTruncated = remember(subCategories) { mutableStateOf(subCategories.size > 3) }

                // The flag is remembered per list, so its starting value comes from that
                // list size. Truncated mode is entered only while the list has more than three
                // items, which keeps subList(0, 3) in range.
                if (isTruncated.value) {
                    // View Mode 1: Show 3 items and a chip with the number of hidden ones
                    subCategories.subList(0, 3).forEach { item ->
                        SelectableItem(
                            title = item.title,
                            selected = uiState.value.filter.subcategoryId == item.id,
                            onClick = {
                                viewModel.onSubCategoryClick(item)
                                scope.scrollToTop(listState, gridState)
                            }
                        )
                    }

                    // Counter chip: its label ends with the number of hidden subcategories, e.g. 2
                    // for a list of five (5 - 3). It is never highlighted and only flips the flag,
                    // leaving the filter and the scroll position unchanged.
                    SelectableItem(
                        title = "e\u0449\u0435 " + (subCategories.size - 3).toString(),
                        selected = false,
                        onClick = {
                            isTruncated.value = !isTruncated.value
                        }
                    )
                } else {
                    // View Mode 2: Show all items and potentially "Свернуть" if there were more than 3 initially
                    subCategories.forEach { item ->
                        SelectableItem(
                            title = item.title,
                            selected = uiState.value.filter.subcategoryId == item.id,
                            onClick = {
                                viewModel.onSubCategoryClick(item)
                                scope.scrollToTop(listState, gridState)
                            }
                        )
                    }

                    // The collapse chip appears only for lists longer than three, so a list of
                    // three or fewer is always shown in full with no toggle chip.
                    if (subCategories.size > 3) {
                        SelectableItem(
                            title = "свернуть",
                            selected = false,
                            onClick = {
                                isTruncated.value = !isTruncated.value
                            }
                        )
                    }
                }
            }
        }
    }
}

// Returns both result lists to their first item after the filter changes
private fun CoroutineScope.scrollToTop(listState: LazyListState, gridState: LazyGridState) {
    // launch returns at once, so the click does not wait for scrolling; inside the coroutine the
    // grid scroll starts only after the list scroll has finished.
    launch {
        listState.scrollToItem(0)
        gridState.scrollToItem(0)
    }
}
