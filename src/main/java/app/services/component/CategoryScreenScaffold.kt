/*
 * Puts the category screen together in a Material3 Scaffold, with CategoryTopBar in the top bar
 * slot and CategoryScreenContent as the body. The composable holds no state of its own. It passes
 * the caller's UI state, view model, scroll states and callbacks through to those two children.
 */
package app.services.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import dimensions.Dimensions
import services.ServicesCategoryState

/**
 * facilityType, uiState, viewModel and categoryTitle go to both the top bar and the body, so both
 * read the same state and report to the same view model. sortControls goes only to the top bar.
 * The paging items, the three scroll states, the coroutine scope, the sort callback and
 * onFacilityClick go only to the body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryScreenScaffold(
    onBackClick: () -> Unit,
    facilityType: FacilityType,
    sortControls: @Composable () -> Unit,
    uiState: State<ServicesCategoryState>,
    viewModel: ServicesCategoryViewModel,
    categoryTitle: String,
    pagingItems: LazyPagingItems<SearchItem>,
    listState: LazyListState,
    gridState: LazyGridState,
    onSortChange: (SortParameter) -> Unit,
    scope: CoroutineScope,
    chipsListState: LazyListState,
    onFacilityClick: (String) -> Unit,
) {
    // The bottom padding reserves Dimensions.bottomBarPadding, so the scaffold's content ends above that
    // strip. The transparent container lets whatever is drawn behind the screen show through.
    // innerPadding carries the top bar height into the content.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = Dimensions.bottomBarPadding),
        topBar = {
            CategoryTopBar(
                onBackClick = onBackClick,
                facilityType = facilityType,
                sortControls = sortControls,
                uiState = uiState,
                viewModel = viewModel,
                categoryTitle = categoryTitle
            )
        },
        containerColor = Color.Transparent
    ) { innerPadding ->
        // Main Content Area (Filters and List)
        CategoryScreenContent(
            innerPadding = innerPadding,
            facilityType = facilityType,
            pagingItems = pagingItems,
            listState = listState,
            gridState = gridState,
            onSortChange = onSortChange,
            uiState = uiState,
            scope = scope,
            viewModel = viewModel,
            chipsListState = chipsListState,
            onFacilityClick = onFacilityClick,
            categoryTitle = categoryTitle
        )
    }
}
