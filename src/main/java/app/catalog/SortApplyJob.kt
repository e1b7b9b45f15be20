/*
 * Applies the chosen sort and closes the sheet: it reports the selection, calls onApplied, then
 * suspends while the sheet hides.
 */
package app.catalog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.elvemex.halal.halal_component.shared_model.network.SortParameter

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SortApplyJob(
    onSortChanged: (SortParameter) -> Unit,
    onApplied: () -> Unit,
    sheetState: SheetState,
    selectedSort: MutableState<SortParameter?>,
    isApplying: MutableState<Boolean>
) {
    // A sort must already be selected; a null selection throws here before any callback runs.
    onSortChanged(selectedSort.value!!)
    onApplied()
    try {
        sheetState.hide()
    } finally {
        // isApplying is reset once hide() returns, throws or is cancelled.
        isApplying.value = false
    }
}
