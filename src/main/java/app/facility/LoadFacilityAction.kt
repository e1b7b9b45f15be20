/*
 * Coroutine body that fetches one facility by id. It either logs the failure or hands a
 * FacilityStateUpdate to the view model's reducer.
 */
package app.facility

import android.util.Log
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadFacilityAction(
    private val viewModel: FacilityCardScreenViewModel,
    private val facilityId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.apiRepository.getFacility(facilityId)
        // A failure only logs its error message under the tag ERROR and leaves the state
        // unchanged. A null error logs the text null.
        when (result) {
            is Result.Failure<*> -> Log.d("ERROR", result.error?.message.toString())
            is Result.Success -> viewModel.reduce(FacilityStateUpdate(result))
        }
    }
}
