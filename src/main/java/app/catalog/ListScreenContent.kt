package app.catalog

import b5.d_2
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import listscreen.ListScreenBody
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.c1_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Calls [ListScreenBody] again with the captured arguments and the given composer.
 */
internal fun ListScreenContent(
    loading: Boolean,
    sortState: c1_2,
    query: String,
    filterState: d_2,
    items: List<*>,
    sortParameter: SortParameter,
    listState: LazyListState,
    gridState: LazyGridState,
    onSortChange: Function1<*, *>,
    onItemClick: Function1<*, *>,
    onEmptyPermissionClick: Function0<*>,
    onFilterClick: Function3<*, *, *, *>,
    onFilterReset: Function2<*, *, *>,
    changed: Int,
    changed1: Int,
    defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ListScreenBody(
        loading,
        sortState,
        query,
        filterState,
        items,
        sortParameter,
        listState,
        gridState,
        onSortChange,
        onItemClick,
        onEmptyPermissionClick,
        onFilterClick,
        onFilterReset,
        composer,
        updateChangedFlags(changed or 1),
        updateChangedFlags(changed1),
        defaults,
    )
}
