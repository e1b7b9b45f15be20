/*
 * Zero-argument callback that reads a facility id from the current value of a State and passes it
 * to onSelect. The id chooses which state type holds the facility id, and the first two branches
 * throw when no facility is set.
 */
package app.facility

import app.details.DetailsState
import app.selection.SelectionState

class FacilityIdCallback(
    private val onSelect: (String) -> Unit,
    private val state: androidx.compose.runtime.State<*>,
    private val id: Int,
) : () -> Unit {

    fun select() {
        when (id) {
            0 -> onSelect((state.value as State).facility!!.id)
            1 -> onSelect((state.value as SelectionState).selectedFacility!!.id)
            else -> onSelect((state.value as DetailsState).facilityId)
        }
    }

    override fun invoke() {
        select()
    }
}
