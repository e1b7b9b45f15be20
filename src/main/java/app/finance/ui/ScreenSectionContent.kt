/*
 * Composable content for a sort bottom sheet, a search results screen, an "All" category chip and
 * an auth pager, each wrapped in a class whose constructor holds the state and callbacks it needs.
 * Each class has one renderContent composable. Two of them are extensions on ColumnScope or
 * LazyItemScope, so they can only be called inside that scope. Click handling is never written
 * inline: the held state and callbacks are passed into handler objects such as SortOptionSelect,
 * SortApplyAction and ServicesCategoryAction. In the sort sheet, the radio buttons read
 * selectedSort, both click handlers receive it, and the apply button receives both selectedSort
 * and appliedSort.
 */
package app.finance.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import b5.d_2
import callbacks.SortChangeHandler
import coroutines.z_2
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.mobile.R
import com.elvemex.halal.search_screen.SearchScreenViewModel
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import components.CategoryChip
import components.SortOptionSelect
import components.SortSheetComposables
import facilityactions.FacilitySearchAction
import androidx.compose.material3.SheetState
import pagingactions.SearchPagingAction
import searchmodel.SearchComposables
import search.SearchScreenState
import searchui.SearchResultsScreen
import searchui.SearchTopBar
import servicesmodel.ServicesCategoryAction
import servicesmodel.ServicesState
import sheetactions.SortApplyAction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import z.m0
import z1.u2_2

/**
 * Holds the sheet's pending choice in selectedSort, which the radio buttons read, next to
 * appliedSort and the sheetState and scope that the apply action is given.
 */
class SortSheetContent(
    val selectedSort: MutableState<SortParameter>,
    val scope: z_2,
    val onSortApply: (SortParameter) -> Unit,
    val onDismiss: () -> Unit,
    val sheetState: SheetState,
    val appliedSort: MutableState<*>
) {
    /**
     * Must be called from inside a Column's content lambda. It draws a title, one row per
     * SortParameter entry, and then the apply button.
     */
    @Composable
    fun ColumnScope.renderContent() {
        Box(Modifier.padding(horizontal = 16.dp)) {
            Column {
                Column(Modifier.padding(bottom = 16.dp)) {
                    Text(
                        stringResource(R.string.sort),
                        Modifier.padding(start = 16.dp, bottom = 16.dp)
                    )
                    // Entries are walked in declaration order, so the rows follow the enum order.
                    // A new enum value gets a row automatically, but it must supply a title
                    // resource.
                    SortParameter.entries.forEach { parameter ->
                        val onRowClick = remember(selectedSort, parameter) {
                            // Keyed on selectedSort and parameter, so the same handler instance is
                            // reused across recompositions until either key changes.
                            SortOptionSelect(parameter, selectedSort, 0)
                        }
                        // Whole row selects the option, without a ripple
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null,
                                    onClick = onRowClick
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val onRadioClick = remember(selectedSort, parameter) {
                                // Built the same way as the row handler and differs from it only
                                // in the last argument, so tapping the radio and tapping the row
                                // are told apart.
                                SortOptionSelect(parameter, selectedSort, 1)
                            }
                            // Reading selectedSort.value here recomposes the row on every change.
                            // Because the value is a non-null enum, exactly one radio shows as
                            // selected.
                            RadioButton(
                                selected = selectedSort.value == parameter,
                                onClick = onRadioClick
                            )
                            // Each SortParameter carries its own string resource id for this
                            // label.
                            Text(
                                stringResource(parameter.title),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }
                }
                // This action is not remembered, so a new instance holding both sort states and
                // the sheet state is built on every recomposition.
                Button(
                    onClick = SortApplyAction(scope, onSortApply, onDismiss, sheetState, selectedSort, appliedSort, 2),
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.medium,
                    content = SortSheetComposables.buttonContent
                )
            }
        }
    }
}

/**
 * Links one search query and facility type to the view model and the paged items that the results
 * screen shows.
 */
class SearchScreenContent(
    val items: d_2,
    val onSortChange: (SortParameter) -> Unit,
    val searchState: State<*>,
    val viewModel: SearchScreenViewModel,
    val facilityType: FacilityType,
    val query: String
) {
    @Composable
    fun renderContent(innerPadding: PaddingValues) {
        val title = stringResource(R.string.search)
        // Reading searchState.value during composition re-renders the list whenever the state
        // changes. The cast fails with a ClassCastException if the state holds anything other than
        // a SearchScreenState.
        val sortParameter = (searchState.value as SearchScreenState).sortParameter
        // Rebuilt only when a different onSortChange lambda is passed in. Otherwise the same
        // handler is reused.
        val sortChangeHandler = remember(onSortChange) { SortChangeHandler(14, onSortChange) }
        // The item and facility actions are built fresh on each composition. Both get the view
        // model, and the facility action also carries facilityType and query.
        SearchResultsScreen(
            false,
            innerPadding,
            title,
            items,
            sortParameter = sortParameter,
            onSortChange = sortChangeHandler,
            onItemAction = SearchPagingAction(viewModel, 18, items),
            onFacilityAction = FacilitySearchAction(viewModel, facilityType, query, 17),
            topBar = { SearchTopBar(viewModel) },
            bottomContent = SearchComposables.defaultContent
        )
    }
}

/**
 * Holds the list and grid scroll states together with the view model and category that the chip's
 * click action receives.
 */
class AllServicesChipContent(
    val servicesState: State<*>,
    val scope: z_2,
    val listState: LazyListState,
    val gridState: LazyGridState,
    val viewModel: ServicesCategoryViewModel,
    val category: String
) {
    /**
     * Must be called inside a lazy list or grid item scope.
     */
    @Composable
    fun LazyItemScope.renderContent() {
        // Both filter ids must be null for the chip to be selected. For example, categoryId null
        // with a subcategoryId set gives false. Each cast throws ClassCastException if the state
        // is not a ServicesState.
        CategoryChip(
            text = stringResource(R.string.all),
            // "All" is selected while no category filter is set
            selected = (servicesState.value as ServicesState).filter.categoryId == null &&
                (servicesState.value as ServicesState).filter.subcategoryId == null,
            onClick = ServicesCategoryAction(scope, listState, gridState, viewModel, category, servicesState, 1)
        )
    }
}

/**
 * Shares one set of auth state, view model, input state and keyboard controller across every pager
 * page.
 */
class AuthScreenContent(
    val pagerState: m0,
    val authState: MutableState<Any?>,
    val authViewModel: AuthScreenViewModel,
    val scope: z_2,
    val inputState: MutableState<*>,
    val keyboardController: u2_2
) {
    /**
     * Every page index is sent to AuthPagerPage with the same shared objects, so the page content
     * must pick its layout from the index alone.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderContent(innerPadding: PaddingValues) {
        // Pages are switched only from code, not by swiping
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            userScrollEnabled = false
        ) { page ->
            AuthPagerPage(page, authState, authViewModel, scope, inputState, keyboardController)
        }
    }
}
