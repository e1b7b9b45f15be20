package app.facility

import android.util.Log
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result

object LoadFacilityAction {
    suspend fun run(viewModel: FacilityCardScreenViewModel, facilityId: String) {
        // A failure is only logged, and state, including `isLoading`, is left unchanged.
        val result = viewModel.apiRepository.getFacility(facilityId)
        when (result) {
            is Result.Failure -> Log.d("ERROR", result.error?.message.toString())
            is Result.Success -> viewModel.setState(FacilityStateUpdate(result))
        }
    }
}
