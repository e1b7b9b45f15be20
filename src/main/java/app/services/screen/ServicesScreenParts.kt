package app.services.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Pull-to-refresh starts a refresh of categories and banners. */
internal fun ServicesScreenViewModel.refresh() = CategoryClickAction(this, 1)()

/** A tile opens the next group: kind 0 ("more") the ANOTHER group, kind 1 the SHOPS group. */
internal fun ServicesScreenViewModel.onCategoryClick(kind: Int) = CategoryClickAction(this, kind + 2)()

/** A group's back header returns one group: kind 0 (ANOTHER) to MAIN, kind 1 (SHOPS) to ANOTHER. */
internal fun ServicesScreenViewModel.onHeaderClick(kind: Int) = CategoryClickAction(this, if (kind == 0) 4 else 2)()

/**
 * The catalogue's top bar: back (one group back, or out of the screen from MAIN), the title, and
 * search among services.
 */
@Composable
fun ServicesTopBar(onBack: () -> Unit, onSearch: (String, FacilityType) -> Unit, viewModel: ServicesScreenViewModel) {
    val group = (viewModel.state.value as State).selectedGroup
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = {
            when (group) {
                CategoriesGroup.ANOTHER -> viewModel.onHeaderClick(0)
                CategoriesGroup.SHOPS -> viewModel.onHeaderClick(1)
                else -> onBack()
            }
        }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = stringResource(R.string.services),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.headlineMedium,
        )
        IconButton(onClick = { onSearch("", FacilityType.SERVICE) }) {
            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search))
        }
    }
}

/**
 * A column that a pull from the top refreshes: it calls onRefresh and tells its content it is
 * refreshing for a second, while the indicator shows.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefreshColumn(
    paddingValues: PaddingValues,
    onRefresh: () -> Unit,
    content: @Composable ColumnScope.(Boolean) -> Unit,
) {
    val scope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }
    val pullState = rememberPullRefreshState(refreshing, onRefresh = {
        scope.launch {
            refreshing = true
            onRefresh()
            delay(1000)
            refreshing = false
        }
    })
    Box(Modifier.padding(paddingValues).fillMaxSize().pullRefresh(pullState)) {
        Column(Modifier.fillMaxSize()) {
            content(refreshing)
        }
        PullRefreshIndicator(refreshing, pullState, Modifier.align(Alignment.TopCenter))
    }
}

/** The services page's banners, one a page; the placeholder image while they load. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ServicesBanners(isRefreshing: Boolean, state: MutableState<State>) {
    val banners = state.value.banners
    if (banners.isEmpty() && !state.value.bannerLoader) return
    val bannerModifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .aspectRatio(2f)
        .clip(MaterialTheme.shapes.large)
    if (banners.isEmpty() || isRefreshing) {
        androidx.compose.foundation.Image(
            painter = painterResource(R.drawable.banner_placeholder),
            contentDescription = null,
            modifier = bannerModifier,
            contentScale = ContentScale.Crop,
        )
        return
    }
    HorizontalPager(state = rememberPagerState { banners.size }) { page ->
        AsyncImage(
            model = banners[page].imageMobile.url,
            contentDescription = banners[page].title,
            placeholder = painterResource(R.drawable.banner_placeholder),
            modifier = bannerModifier,
            contentScale = ContentScale.Crop,
        )
    }
}
