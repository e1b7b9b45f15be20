/*
 * Hosts the sort sheet inside a column, with overscroll effects turned off for everything beneath
 * it. Every argument passes unchanged to SortSheetLayout, which wraps SortSheetContent in a
 * full-size BoxWithConstraints. So this function, SortSheetLayout and SortSheetContent share one
 * parameter list, and a parameter added to any of them must be threaded through all three.
 */
package app.catalog

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import com.elvemex.halal.halal_component.shared_model.network.SortParameter

/**
 * The body uses nothing from the ColumnScope receiver; the receiver only limits where this
 * function can be called from.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColumnScope.PullRefreshContent(
    enabled: Boolean,
    sheetState: LazyListState,
    pullConfig: Density,
    showHeader: Boolean,
    sortOptions: List<SortParameter>,
    title: String?,
    onSortSelected: @Composable (Boolean) -> Unit,
    selectedSort: MutableState<SortParameter?>,
    filterState: x.q0_2,
    shapes: State<Boolean>,
    density: b5.d_2,
    onDismissRequest: @Composable () -> Unit,
    minHeight: Float,
    maxHeight: Float,
    onVisibleChange: (Boolean) -> Unit,
    appContext: Context,
    containerShape: State<Boolean>
) {
    // Overscroll effect is disabled for the sheet content
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The override covers only this subtree, so the LazyColumn in SortSheetContent is affected
        // while content outside this call keeps the default.
        SortSheetLayout(
            enabled = enabled,
            sheetState = sheetState,
            pullConfig = pullConfig,
            showHeader = showHeader,
            sortOptions = sortOptions,
            title = title,
            onSortSelected = onSortSelected,
            selectedSort = selectedSort,
            filterState = filterState,
            shapes = shapes,
            density = density,
            onDismissRequest = onDismissRequest,
            minHeight = minHeight,
            maxHeight = maxHeight,
            onVisibleChange = onVisibleChange,
            appContext = appContext,
            containerShape = containerShape
        )
    }
}
