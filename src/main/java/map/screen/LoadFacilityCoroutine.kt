/*
 * Opens the sheet for a facility and loads it. The state is first switched to loading for the new
 * id, and after a fixed 500 ms pause the repository is asked for that facility. A failure only
 * clears the loading flag. A success launches the favorite check and feedback collection, stores
 * the facility through FacilityLoadedReducer and runs the ShowMarkerContent effect.
 */
package map.screen

import androidx.lifecycle.viewModelScope
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Loads facility details and all data that belongs to that facility.
 */
class LoadFacilityCoroutine(
    private val viewModel: MapScreenViewModel,
    private val facilityId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks loading and records the requested id before the request, showing the sheet
        // without the earlier facility.
        viewModel.reduce {
            it.copy(
                isLoading = true,
                selectedFacilityId = facilityId,
                showSheet = true, facility = null,
            )
        }

        delay(500)
        val result = viewModel.apiRepository.getFacility(facilityId)
        if (result is Result.Failure<*>) {
            viewModel.reduce { it.copy(isLoading = false) }
        } else if (result is Result.Success) {
            val id = (result.value as Facility).id
            // Both follow-ups run in viewModelScope rather than this coroutine's scope. They are
            // started before the facility reaches the state.
            viewModel.viewModelScope.launch { CheckFacilityFavorite(viewModel, id)() }
            viewModel.viewModelScope.launch(block = CollectFeedbackCoroutine(viewModel, id))
            viewModel.reduce(FacilityLoadedReducer(result))
            viewModel.runEffect { ShowMarkerContent() }
        }
    }
}
