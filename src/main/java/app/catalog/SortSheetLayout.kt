/*
 * Gives the sort sheet a full-size BoxWithConstraints and draws SortSheetContent in it. It keeps
 * no state and changes no value; every argument passes through under the same name. The box
 * supplies the scope that SortSheetContent needs as its receiver and hands on to SortListContent,
 * so the available width and height can be read there.
 */
package app.catalog

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import com.elvemex.halal.halal_component.shared_model.network.SortParameter

@Composable
fun SortSheetLayout(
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
    // fillMaxSize makes the box take all the space its parent offers, and those become the
    // constraints the content sees.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Called with this box's scope as receiver; it cannot be called outside a
        // BoxWithConstraints.
        SortSheetContent(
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
