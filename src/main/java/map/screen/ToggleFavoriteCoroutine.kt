package map.screen

import androidx.lifecycle.viewModelScope
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.map_screen.MapScreenViewModel

class ToggleFavoriteCoroutine(
    val viewModel: MapScreenViewModel,
    val isFavorite: Boolean,
    val placeId: String,
) : suspend (cb.z_2) -> Unit {

    override suspend fun invoke(scope: cb.z_2) {
        // Signed-out users are sent to navigation target a and no repository call is made.
        if (!(lc.c_2.J((viewModel.authStorage as w8.m_2).d()) as Boolean)) {
            (viewModel.navigator as y8.k_2).b(y8.a_2.a)
            return
        }
        // The current flag picks the call: already favourite means delete, otherwise add.
        val result = if (isFavorite) {
            viewModel.apiRepository.deleteFavorite(placeId)
        } else {
            viewModel.apiRepository.addToFavorite(placeId)
        }
        if (result.isSuccess()) {
            // The follow-up runs in viewModelScope and only after success; a failed call changes
            // nothing.
            z8.e_2.q0(viewModel.viewModelScope, null, 0, FavoriteChangedCoroutine(viewModel, placeId, null), 3)
        }
    }
}
