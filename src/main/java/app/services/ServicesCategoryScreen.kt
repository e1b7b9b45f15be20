package app.services

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.services.component.CategoryScreenScaffold
import app.services.component.OpenLinkEffect
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import services.LoadCategoryEvent
import services.SortEvent

/**
 * The facilities of one category (category: its id; null, the whole facility type). The first
 * composition loads it; search opens the search screen for the type; a facility opens its card.
 */
@Composable
fun ServicesCategoryScreen(
    category: String?,
    facilityType: FacilityType,
    onSearch: (String, FacilityType) -> Unit,
    onFacilityClick: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: ServicesCategoryViewModel = viewModel(),
) {
    val uiState = viewModel.state
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    val chipsListState = rememberLazyListState()
    val pagingItems = uiState.value.facilities.collectAsLazyPagingItems()
    val uriHandler = LocalUriHandler.current
    LaunchedEffect(category, facilityType) {
        if (uiState.value.firstLoad) viewModel.sendEvent(LoadCategoryEvent(facilityType, category))
    }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect -> if (effect is OpenLinkEffect) uriHandler.openUri(effect.uri) }
    }
    CategoryScreenScaffold(
        onBackClick = onBack,
        facilityType = facilityType,
        sortControls = {
            IconButton(onClick = { onSearch("", facilityType) }) {
                Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search))
            }
        },
        uiState = uiState,
        viewModel = viewModel,
        categoryTitle = category.orEmpty(),
        pagingItems = pagingItems,
        listState = listState,
        gridState = gridState,
        onSortChange = { viewModel.sendEvent(SortEvent(it)) },
        scope = scope,
        chipsListState = chipsListState,
        onFacilityClick = onFacilityClick,
    )
}
