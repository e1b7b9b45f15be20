/*
 * Applies one fixed update to a shared MutableState, chosen by the action number: flipping a
 * boolean, setting it true or false, or clearing it to an empty string or an empty list. Action 3
 * alone reads instead of writing, returning whether the FacilityType differs from NONE. Every
 * other action returns Unit.
 */
package app.catalog

import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import androidx.compose.runtime.MutableState

class StateToggleAction(
    private val state: MutableState<Any?>,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            // Actions 0 and 7 throw if the state does not hold a Boolean.
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = ""
            2 -> state.value = false
            3 -> return (state.value as FacilityType) != FacilityType.NONE
            4 -> state.value = true
            5 -> state.value = true
            6 -> state.value = false
            7 -> state.value = !(state.value as Boolean)
            8 -> state.value = true
            9 -> state.value = emptyList<Any?>()
            10 -> state.value = false
            11 -> state.value = true
            12 -> state.value = false
            else -> state.value = false
        }
        return Unit
    }
}
