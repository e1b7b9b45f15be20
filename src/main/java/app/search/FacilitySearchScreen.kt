/*
 * Renders the search results for one query and facility type and starts their loading. When the
 * screen enters with a query, the effect saves it to SearchHistoryStore and asks the view model to
 * load. The view model's state then fills the list: a heading with the query, the banners, a sort
 * button and the paged facility rows, or a not-found item when a finished load is empty. Focusing
 * the top bar's field swaps the body for the type chips and history, and submitting goes out
 * through onSearch rather than reloading here. The sort sheet holds its own pending choice and
 * hands it to the view model only on Apply.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.catalog.AnimateScrollSuspend
import app.catalog.CatalogComposables
import app.catalog.DecoratedTextFieldContent
import app.catalog.SettingsContentLambda
import app.catalog.SortApplyJob
import app.catalog.SortSelectAction
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.mobile.R
import com.elvemex.halal.search_screen.SearchScreenViewModel
import history.SearchHistoryStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The search results for query within facilityType: a search field with the earlier queries, the
 * banners, the sort and the paged facilities. onSearch opens the results of another query,
 * onFacilityClick a facility by its id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FacilitySearchScreen(
    query: String,
    facilityType: FacilityType,
    onSearch: (String, FacilityType) -> Unit,
    onFacilityClick: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: SearchScreenViewModel = viewModel(),
) {
    val context = LocalContext.current
    // The store is created once while the screen stays composed, so every history read and write
    // goes to the same instance.
    val historyStore = remember { SearchHistoryStore(context) }
    // The history list sits in a MutableState inside a Ref, so the effect below and the history
    // lambda update the same holder, and setting its value recomposes whatever reads it. It starts
    // from the stored history.
    val history = remember { Ref.ObjectRef<MutableState<List<String>>>().apply { element = mutableStateOf(historyStore.history()) } }
    // Keyed on query: the field holds the user's edits until navigation passes a new query, which
    // resets it.
    val text = remember(query) { mutableStateOf(query) }
    // True while the field has focus. It decides whether the body shows history or results and
    // whether the top bar shows the search actions.
    val searchActive = remember { mutableStateOf(false) }
    // The type picked in the open search, reset to facilityType when that argument changes. It
    // takes effect only when a search is submitted through onSearch.
    val selectedType = remember(facilityType) { mutableStateOf(facilityType) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    val listState = rememberLazyListState()
    // Reading the view model's State here makes every change to it recompose the screen.
    val state = viewModel.state.value
    val items = state.facilities.collectAsLazyPagingItems()

    // Each query searched lands first in the history; the view model then loads its results.
    LaunchedEffect(query, facilityType) {
        // A blank query is kept out of the history, but the load below still runs with it.
        if (query.isNotBlank()) {
            historyStore.add(query)
            // The list is read back from the store after add, so the UI shows the history exactly
            // as the store keeps it.
            history.element.value = historyStore.history()
        }
        // The load runs in this effect's scope, so it is cancelled when query or facilityType
        // changes or the screen leaves composition.
        @Suppress("UNCHECKED_CAST")
        (LoadDataContinuation(viewModel, facilityType, query, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Back always goes straight to onBack, even while the search field is focused.
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                val colors = TextFieldDefaults.colors()
                // Submitting from the keyboard clears focus, closes the search and hands the typed
                // text and the chosen type to onSearch. The query this screen shows changes only
                // when navigation passes a new one.
                BasicTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged { searchActive.value = it.isFocused },
                    textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        focusManager.clearFocus()
                        searchActive.value = false
                        onSearch(text.value, selectedType.value)
                    }),
                    singleLine = true,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                    decorationBox = { inner ->
                        // The hint shows while the search is closed.
                        DecoratedTextFieldContent(
                            inner, text.value, true, true, VisualTransformation.None, interactionSource, false, null, colors,
                            TextFieldDefaults.contentPaddingWithoutLabel(), Modifier, searchActive,
                            stringResource(R.string.search), MaterialTheme.typography.bodyLarge, TextFieldDefaults.shape,
                        )
                    },
                )
                // While the search is open: close it, or search the typed query in the chosen type
                // (kind 0 reads no applied state; the type's state fills that slot).
                if (searchActive.value) {
                    SettingsContentLambda(searchActive, selectedType, selectedType, text, keyboardController, selectedType.value, onSearch, scope)(this)
                }
            }
        },
    ) { innerPadding ->
        if (searchActive.value) {
            // The type chips and the earlier queries; a tap searches one again, the cross removes it.
            Box(Modifier.padding(innerPadding)) {
                // Unlike the top-bar call, this one also gets historyStore and history, the same
                // holder the effect above refreshes.
                SettingsContentLambda(searchActive, selectedType, text, keyboardController, historyStore, onSearch, history, scope)(this)
            }
        } else {
            // The scaffold padding is applied first, then 16 horizontal. Items are spaced 20 apart.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // The heading reads state.query from the view model, not the field text, so typing
                // doesn't change it. It stays on one line, with an ellipsis when it is too long.
                item {
                    Text(
                        "\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b \u043f\u043e \u0437\u0430\u043f\u0440\u043e\u0441\u0443: " + state.query,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
                // The banner item is added only when there are banners, so an empty list adds no
                // extra 20 dp gap to the column.
                if (state.banners.isNotEmpty()) {
                    item {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            items(state.banners) { banner ->
                                Card { Text(banner.title, Modifier.padding(16.dp)) }
                            }
                        }
                    }
                }
                item {
                    // The tap only sets isSortSheetVisible in the view-model state; the sheet at
                    // the end of the screen is shown from that flag.
                    TextButton(onClick = { viewModel.reduce { it.copy(isSortSheetVisible = true) } }) {
                        Text(stringResource(state.sortParameter.title))
                        Icon(Icons.Default.ArrowDropDown, contentDescription = null)
                    }
                }
                // Rows are keyed by item id, which must be unique among loaded items because
                // LazyColumn rejects duplicate keys. A null at an index is a page not yet loaded
                // and draws nothing.
                items(items.itemCount, key = items.itemKey { it.id }) { index ->
                    items[index]?.let { item -> FacilityItem(item) { onFacilityClick(item.id) } }
                }
                // A finished search with nothing found shows the not-found content.
                if (!state.isLoading && items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) {
                    item { notFoundContent() }
                }
            }
        }
    }

    // Because the sheet is composed only while the flag is set, its remembered pending sort and
    // applying flag start fresh on each opening, from the current state.sortParameter.
    if (state.isSortSheetVisible) {
        // A tap picks a sort; Apply sorts the results by it, closes the sheet and brings the list
        // back to its top.
        val sheetState = rememberModalBottomSheetState()
        val selectedSort = remember { mutableStateOf<SortParameter?>(state.sortParameter) }
        // isApplying turns true on the first Apply tap and disables the button. It is passed to
        // SortApplyJob along with the pending sort.
        val isApplying = remember { mutableStateOf(false) }
        // A swipe or an outside tap closes the sheet through the same reducer Apply uses, but
        // sends no sort.
        ModalBottomSheet(onDismissRequest = { viewModel.reduce(stateReducer) }, sheetState = sheetState) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
                Text(stringResource(R.string.sort), Modifier.padding(start = 16.dp, bottom = 16.dp))
                // There is one row per SortParameter entry, in enum order. The row and its radio
                // button both run one select action built from the parameter, the pending state
                // and the index.
                SortParameter.entries.forEachIndexed { index, parameter ->
                    val select = SortSelectAction(parameter, selectedSort, index)
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable(onClick = select),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The mark follows the pending selection, not state.sortParameter, so a
                        // pick shows before Apply.
                        RadioButton(selected = selectedSort.value == parameter, onClick = select)
                        Text(stringResource(parameter.title), style = MaterialTheme.typography.titleMedium)
                    }
                }
                TextButton(
                    onClick = {
                        isApplying.value = true
                        scope.launch {
                            // SortApplyJob gets the event sender, the closing reducer, the sheet
                            // state and both pending states, and it runs before the scroll in the
                            // same coroutine.
                            SortApplyJob({ viewModel.sendEvent(SortAction(it)) }, { viewModel.reduce(stateReducer) }, sheetState, selectedSort, isApplying)
                            // The scroll uses the screen's listState, which lives on after the
                            // sheet closes.
                            AnimateScrollSuspend(listState)
                        }
                    },
                    modifier = Modifier.align(Alignment.End),
                    enabled = !isApplying.value,
                    content = CatalogComposables.applyButtonContent,
                )
            }
        }
    }
}

/** One found facility: its title, address and rating. */
@Composable
private fun FacilityItem(item: SearchItem, onClick: () -> Unit) {
    // The whole column is the click target, so a tap on any of its three lines opens the facility.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        Text(item.title, style = MaterialTheme.typography.titleMedium)
        Text(item.address, style = MaterialTheme.typography.bodySmall)
        Text("\u2605 " + item.rating.rating, style = MaterialTheme.typography.bodySmall)
    }
}

/** The not-found content the search shows for a finished search with no results. */
@Suppress("UNCHECKED_CAST")
private val notFoundContent = SearchScreenComposables.NotFavoritesErrorContent as @Composable () -> Unit
