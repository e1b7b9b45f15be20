package com.elvemex.halal.favorite_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.search.FavoriteNotFoundContent
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.mobile.R
import favorite_screen.FavoriteAuthContent
import favorite_screen.FavoriteContentBuilder
import favorite_screen.FavoriteTitleContent

/**
 * The favourites tab (route favorite/main). onItemClick gets the facility id of a tapped
 * favourite, onAuthClick opens the sign-in screen.
 */
@Composable
fun FavoriteScreen(
    onItemClick: (String) -> Unit,
    onAuthClick: () -> Unit,
    viewModel: FavoriteScreenViewModel = viewModel(),
) {
    val listState = rememberLazyListState()
    Scaffold(topBar = { FavoriteTitleContent.barInstance.render() }) { padding ->
        FavoriteScreenBody(padding, viewModel.state, { onItemClick(it as String) }, listState, viewModel, onAuthClick)
    }
}

/**
 * The favourites body: the list while signed in, else the sign-in prompt. listState is the type
 * tabs' row state.
 */
@Composable
fun FavoriteScreenBody(
    paddingValues: PaddingValues,
    layoutState: State<*>,
    onItemClick: (Any?) -> Unit,
    listState: LazyListState,
    model: FavoriteScreenViewModel,
    onAuthClick: () -> Unit,
) {
    // layoutState is read during composition, so a change in authorization recomposes
    // this body and swaps between the list and the sign-in prompt.
    if ((layoutState.value as FavoriteScreenState).isAuthorized) {
        // Paging items are collected only while authorized. The prompt branch never
        // collects them.
        val items = (layoutState.value as FavoriteScreenState).favorites.collectAsLazyPagingItems()
        FavoriteItemsList(
            isLoading = false,
            contentPadding = paddingValues,
            items = items,
            onItemClick = onItemClick,
            itemKey = favoriteItemKey,
            topContent = { FavoriteListHeader(listState, layoutState, model) },
            bottomContent = { FavoriteListFooter(paddingValues) },
        )
    } else {
        Column(
            modifier = Modifier.fillMaxWidth().height(320.dp).padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.should_auth),
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
            Button(
                onClick = { onAuthClick() },
                shape = MaterialTheme.shapes.small,
                content = authButtonContent,
            )
        }
    }
}

/** A favourite's key in the list: its facility id. */
val favoriteItemKey: (SearchItem) -> Any = { it.id }

/** The sign-in button's label. */
val authButtonContent: @Composable RowScope.() -> Unit = { FavoriteAuthContent.authInstance.render(this) }

/**
 * The favourites list: topContent first, the notice when nothing is saved, one card a favourite
 * (a tap passes its facility id to onItemClick), bottomContent last.
 */
@Composable
fun FavoriteItemsList(
    isLoading: Boolean,
    contentPadding: PaddingValues,
    items: LazyPagingItems<SearchItem>,
    onItemClick: (Any?) -> Unit,
    itemKey: (SearchItem) -> Any,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    // Only the top padding is applied here; bottomContent reserves the bottom one.
    LazyColumn(
        Modifier.fillMaxSize().padding(top = contentPadding.calculateTopPadding()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = !isLoading,
    ) {
        item { topContent() }
        // The notice needs a finished first load that found nothing.
        if (!isLoading && items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) {
            item { FavoriteNotFoundContent() }
        }
        items(items.itemCount, key = items.itemKey(itemKey)) { index ->
            val item = items[index]
            if (item != null) {
                Card(onClick = { onItemClick(item.id) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    Text(item.title, Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp), style = MaterialTheme.typography.displayMedium)
                    Text(item.address, Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        item { bottomContent() }
    }
}

/** The type tabs above the list: a leading gap, then cafés and services, the selected one marked. */
@Composable
fun FavoriteListHeader(listState: LazyListState, layoutState: State<*>, model: FavoriteScreenViewModel) {
    @Suppress("UNCHECKED_CAST")
    val state = layoutState as State<FavoriteScreenState>
    LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The leading gap is added first, so the type tabs always follow it.
        item { FavoriteAuthContent.itemInstance.render(this) }
        // Exactly two tabs are built, CAFE then SERVICE, in that order.
        val types = listOf(FacilityType.CAFE, FacilityType.SERVICE)
        items(types.size, key = { types[it] }) { index ->
            FavoriteContentBuilder(types, state, model, 0).render(this, index)
        }
    }
}

/** Room below the last favourite for the bottom padding of the screen. */
@Composable
fun FavoriteListFooter(paddingValues: PaddingValues) {
    Spacer(Modifier.height(paddingValues.calculateBottomPadding()))
}
