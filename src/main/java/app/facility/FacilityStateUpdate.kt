/*
 * Reducer that copies the screen State with the fetched facility and both flags false. It assumes
 * the result is a success.
 */
package app.facility

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.Facility

class FacilityStateUpdate(private val result: Result<*>) : (State) -> State {
    override fun invoke(state: State): State =
        State.copy(state, false, (result as Result.Success<*>).value as Facility, false, 28)
}
