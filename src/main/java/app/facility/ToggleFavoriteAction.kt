package app.facility

import events.AuthEvent
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import kotlinx.coroutines.flow.first

object ToggleFavoriteAction {
    suspend fun run(viewModel: FacilityCardScreenViewModel, isFavorite: Boolean, facilityId: String) {
        // Only the first emitted auth value is used.
        val isAuthorized = viewModel.tokenProvider.dataFlow().first()
        // Unauthorized users get an auth event, and no API call is made.
        if (!isAuthorized) {
            viewModel.eventBus.handleEvent(AuthEvent)
            return
        }
        // `isFavorite` is the current status, so true removes the favorite.
        val result = if (isFavorite) {
            viewModel.apiRepository.deleteFavorite(facilityId)
        } else {
            viewModel.apiRepository.addToFavorite(facilityId)
        }
        // On failure, local favorite status is left unchanged.
        if (result.isSuccess()) {
            viewModel.updateFavoriteStatus(facilityId)
        }
    }
}
