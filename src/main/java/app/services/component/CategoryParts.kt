package app.services.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.catalog.ViewUtils
import app.viewmodel.UiEffect
import coil.compose.AsyncImage
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.halal_component.shared_model.network.SubCategoryResponse
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import search.SearchModel
import services.FilterEvent
import services.RefreshEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import services.ServicesCategoryState

/** Opens a banner's site. */
data class OpenLinkEffect(val uri: String) : UiEffect

fun ServicesCategoryViewModel.refresh() = sendEvent(RefreshEvent)

/** "All": neither a sub-category nor a cafe type. */
fun ServicesCategoryViewModel.onAllClick(categoryKey: String) = sendEvent(FilterEvent(null, null))

fun ServicesCategoryViewModel.onCafeTypeClick(cafe: CafeType) = sendEvent(FilterEvent(null, cafe))

fun ServicesCategoryViewModel.onSubCategoryClick(item: SubCategoryResponse) = sendEvent(FilterEvent(item.id, null))

/** A banner with a site opens it; the filter stays as it is. */
fun ServicesCategoryViewModel.onBannerClick(banner: BannerResponse, filter: SearchModel) {
    val uri = banner.siteUri ?: return
    runEffect { OpenLinkEffect(uri) }
}

/** Back, the list's kind (cafes and restaurants, or services) and the screen's own controls. */
@Composable
fun CategoryTopBar(
    onBackClick: () -> Unit,
    facilityType: FacilityType,
    sortControls: @Composable () -> Unit,
    uiState: State<ServicesCategoryState>,
    viewModel: ServicesCategoryViewModel,
    categoryTitle: String,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = stringResource(if (facilityType == FacilityType.CAFE) R.string.cafe_and_restaurants else R.string.services),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.headlineMedium,
        )
        sortControls()
    }
}

/**
 * The facilities of the list, pulled to refresh: the title, banners, filter chips (a row, or all
 * of them when expanded), the sort options, then the facilities or the empty content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ServicesResultList(
    contentPadding: PaddingValues,
    title: String,
    pagingItems: LazyPagingItems<SearchItem>,
    banners: List<BannerResponse>,
    sortParameter: SortParameter,
    listState: LazyListState,
    gridState: LazyGridState,
    onSortChange: (SortParameter) -> Unit,
    onRefresh: () -> Unit,
    onBannerClick: (BannerResponse) -> Unit,
    filterContent: @Composable (Boolean) -> Unit,
    onItemClick: (String) -> Unit,
    emptyContent: @Composable () -> Unit,
) {
    val refreshing = pagingItems.loadState.refresh is LoadState.Loading
    val pullState = rememberPullRefreshState(refreshing, onRefresh)
    var expanded by remember { mutableStateOf(false) }
    Box(Modifier.padding(contentPadding).fillMaxSize().pullRefresh(pullState)) {
        LazyColumn(Modifier.fillMaxSize(), state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.headlineMedium)
            }
            if (banners.isNotEmpty()) {
                item {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(banners) { banner ->
                            AsyncImage(
                                model = banner.imageMobile.url,
                                contentDescription = banner.title,
                                placeholder = painterResource(R.drawable.banner_placeholder),
                                modifier = Modifier.padding(start = 16.dp).width(300.dp).height(150.dp)
                                    .clip(MaterialTheme.shapes.large).clickable { onBannerClick(banner) },
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }
            item {
                Column {
                    filterContent(expanded)
                    Text(
                        text = stringResource(if (expanded) R.string.hide else R.string.expand),
                        modifier = Modifier.clickable { expanded = !expanded }.padding(horizontal = 16.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
            item {
                Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SortParameter.entries.forEach { parameter ->
                        ViewUtils.SelectableItem(title = stringResource(parameter.title), selected = parameter == sortParameter, onClick = { onSortChange(parameter) })
                    }
                }
            }
            if (pagingItems.itemCount == 0 && pagingItems.loadState.refresh is LoadState.NotLoading) {
                item { emptyContent() }
            }
            items(pagingItems.itemCount) { index ->
                pagingItems[index]?.let { facility -> FacilityRow(facility, onItemClick) }
            }
        }
        PullRefreshIndicator(refreshing, pullState, Modifier.align(Alignment.TopCenter))
    }
}

/** One facility: its title, address and rating; a tap opens it. */
@Composable
private fun FacilityRow(facility: SearchItem, onItemClick: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onItemClick(facility.id) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(facility.title, style = MaterialTheme.typography.titleLarge)
        Text(facility.address, style = MaterialTheme.typography.titleMedium)
        Text("★ ${facility.rating.rating} (${facility.rating.feedbackCount})", style = MaterialTheme.typography.titleMedium)
    }
}

/** A cafe-type chip's click (the chip's value unread): picks the type, then brings the lists back to their tops. */
class CafeTypeClickHandler(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val gridState: LazyGridState,
    private val viewModel: ServicesCategoryViewModel,
    private val cafeType: CafeType,
    private val state: State<ServicesCategoryState>,
    private val kind: Int,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        viewModel.onCafeTypeClick(cafeType)
        scope.launch { PrefetchServicesAction(listState, gridState).run() }
    }
}

/** A sub-category chip's click (the chip's value unread): picks the sub-category, then brings the lists back to their tops. */
class SubCategoryClickHandler(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val gridState: LazyGridState,
    private val viewModel: ServicesCategoryViewModel,
    private val subCategory: SubCategoryResponse,
    private val state: State<ServicesCategoryState>,
    private val kind: Int,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        viewModel.onSubCategoryClick(subCategory)
        scope.launch { PrefetchCategoriesAction(listState, gridState).run() }
    }
}
