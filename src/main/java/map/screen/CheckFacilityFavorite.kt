package map.screen

import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlinx.coroutines.flow.first

class CheckFacilityFavorite(
    private val viewModel: MapScreenViewModel,
    private val facilityId: String,
) {
    suspend operator fun invoke() {
        // Reads only the current token value. Without it, the facility counts as no favourite and
        // no request is made.
        if (!viewModel.tokenProvider.dataFlow().first()) {
            viewModel.reduce { it.copy(isFavorite = false) }
            return
        }
        val result = viewModel.apiRepository.isFacilityFavorite(facilityId)
        // A failed result leaves isFavorite unchanged.
        if (result.isSuccess) {
            viewModel.reduce(FavoriteStateReducer(result)::invoke)
        }
    }
}
