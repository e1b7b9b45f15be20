/*
 * Click action that makes its sort option the selected one by writing it into the shared state.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import com.elvemex.halal.halal_component.shared_model.network.SortParameter

class SortSelectAction(
    private val sortParameter: SortParameter,
    private val selectedSort: MutableState<SortParameter?>,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        selectedSort.value = sortParameter
    }
}
