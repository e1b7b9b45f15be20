package app.catalog

import b5.d_2
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import listscreen.ListScreenBody
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.c1_2
import app.callbacks.i0
import app.grid.q0_2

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
    location: i0,
    permissionState: q0_2,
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
        location,
        permissionState,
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
