/*
 * Draws the finance screen in three pieces. FinanceScreenContent keeps the view model, list state,
 * paged items, screen state and tap callback, so renderContent can place FinanceScreenBody inside
 * a ScreenContainer whose action sends FinanceInitEvent to the view model. FinanceScreenBody fills
 * one LazyColumn with a title row, one image for each banner in the state and one card for each
 * paged item, and FinanceTopBar is the separate bar with the back arrow.
 */
package app.finance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import com.elvemex.halal.finance_feature.FinanceScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.FinanceItem
import components.ScreenContainer
import favorite_screen.FavoriteContentBuilder
import finance.FinanceInitEvent

/**
 * Holds the finance screen's state and click callback so that renderContent can wrap the body in a
 * ScreenContainer.
 */
class FinanceScreenContent(
    val viewModel: FinanceScreenViewModel,
    val gridState: LazyListState,
    val items: LazyPagingItems<FinanceItem>,
    val financeState: State<FinanceState>,
    val isDark: Boolean,
    val onItemClick: (Any?) -> Unit
) {
    @Composable
    fun renderContent(innerPadding: PaddingValues) {
        // The container's action only sends FinanceInitEvent; what follows from it is up to the
        // view model.
        ScreenContainer(
            innerPadding = innerPadding,
            onAction = { viewModel.sendEvent(FinanceInitEvent) },
            content = { FinanceScreenBody(gridState, items, financeState, isDark, onItemClick) }
        )
    }
}

/**
 * The finance list: the title, the finance banners, then one card a bank with its first products.
 * A tap on a card passes its FinanceItem to onItemClick.
 */
@Composable
fun FinanceScreenBody(
    gridState: LazyListState,
    items: LazyPagingItems<FinanceItem>,
    financeState: State<FinanceState>,
    isDark: Boolean,
    onItemClick: (Any?) -> Unit,
) {
    // The list state comes from the caller, so the scroll position is kept by whoever holds it,
    // not by this body.
    LazyColumn(Modifier.fillMaxSize(), state = gridState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The title row has no key, while banners are keyed by their id and products by theirs.
        item { FinanceTitleItem() }
        // The banners are held under banks (see BanksLoadedReducer).
        items(financeState.value.banks, key = { it.id }) { banner ->
            AsyncImage(
                banner.imageMobile.url,
                contentDescription = banner.imageMobile.alt,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(160.dp).clip(MaterialTheme.shapes.medium),
                contentScale = ContentScale.Crop,
            )
        }
        // itemKey gives each loaded item its id as key and a placeholder key while the item is
        // still null; a new FavoriteContentBuilder is made for each row on every composition.
        items(items.itemCount, key = items.itemKey { it.id }) { index ->
            FavoriteContentBuilder(items, isDark, onItemClick, 1).render(this, index)
        }
    }
}

/** The finance screen's bar: a back arrow that calls onNavigateUp. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FinanceTopBar(onNavigateUp: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                // The arrow has no content description.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
