/*
 * Builds the category screen body by feeding ServicesResultList with the paged results and with
 * the banners, sort choice and title taken from the shared UI state. The filter area is supplied
 * as a slot that ServicesResultList calls with its own expanded flag. That slot renders
 * CategoryFilterContent with the same scroll states and view model.
 */
package app.services.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import services.ServicesCategoryState

/**
 * categoryTitle reaches the filter only as the key passed to onAllClick, and onFacilityClick is
 * handed straight to the result list as its item click.
 */
@Composable
fun CategoryScreenContent(
    innerPadding: PaddingValues,
    facilityType: FacilityType,
    pagingItems: LazyPagingItems<SearchItem>,
    listState: LazyListState,
    gridState: LazyGridState,
    onSortChange: (SortParameter) -> Unit,
    uiState: State<ServicesCategoryState>,
    scope: CoroutineScope,
    viewModel: ServicesCategoryViewModel,
    chipsListState: LazyListState,
    categoryTitle: String,
    onFacilityClick: (String) -> Unit,
) {
    // Extracting the dynamic title for cleaner usage in the main layout
    val screenTitle =
        if (facilityType == FacilityType.CAFE) {
            // The CAFE type always uses this fixed string resource, so the state's title is
            // ignored for it.
            stringResource(R.string.cafe_and_restaurants)
        } else {
            uiState.value.title
        }

    // Refresh asks the view model to reload and scrolls only the grid back to its first item; a
    // banner click sends the banner together with the filter read at click time.
    ServicesResultList(
        contentPadding = innerPadding,
        title = screenTitle,
        pagingItems = pagingItems,
        banners = uiState.value.banners,
        sortParameter = uiState.value.sortParameter,
        listState = listState,
        gridState = gridState,
        onSortChange = { sortParameter -> onSortChange(sortParameter) },
        onRefresh = {
            viewModel.refresh()
            scope.launch { gridState.scrollToItem(0) }
        },
        onBannerClick = { banner -> viewModel.onBannerClick(banner, uiState.value.filter) },
        filterContent = { expanded ->
            CategoryFilterContent(
                expanded = expanded,
                chipsListState = chipsListState,
                uiState = uiState,
                scope = scope,
                listState = listState,
                gridState = gridState,
                viewModel = viewModel,
                categoryKey = categoryTitle
            )
        },
        onItemClick = onFacilityClick,
        emptyContent = { FavoriteNotFoundContent() }
    )
}
