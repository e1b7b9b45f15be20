package favorite_screen

import app.auth.session.AuthRepository
import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

/**
 * Suspends while the flow emits. The cast throws ClassCastException unless tokenProvider is an
 * AuthRepository.
 */
internal suspend fun loadFavorites(
    viewModel: FavoriteScreenViewModel,
    type: FacilityType
) {
    (viewModel.tokenProvider as AuthRepository).dataFlow()
        .collect(FavoriteStateCollector(viewModel, type))
}
