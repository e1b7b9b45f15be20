/*
 * Stores a successful result's facility in the screen state. Its casts throw on any other result,
 * so only successes are passed.
 */
package map.screen

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.Facility

class FacilityLoadedReducer(
    private val result: Result<*>,
) : (MapScreenState) -> MapScreenState {
    override fun invoke(current: MapScreenState): MapScreenState = current.copy(
        facility = (result as Result.Success<*>).value as Facility,
    )
}
