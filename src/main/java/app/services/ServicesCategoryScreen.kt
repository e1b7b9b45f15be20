package app.services

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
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
    val context = LocalContext.current
    // Distance is chosen only when a location permission is granted; otherwise the sort stays.
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.any { it }) viewModel.sendEvent(SortEvent(SortParameter.DISTANCE))
    }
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
        onSortChange = { sort ->
            val located = listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            if (sort == SortParameter.DISTANCE && !located) {
                permissions.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
            } else {
                viewModel.sendEvent(SortEvent(sort))
            }
        },
        scope = scope,
        chipsListState = chipsListState,
        onFacilityClick = onFacilityClick,
    )
}
