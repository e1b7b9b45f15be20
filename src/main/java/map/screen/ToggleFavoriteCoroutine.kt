/*
 * Toggles a place's favorite status for signed-in users. It removes the favorite when isFavorite
 * is true and adds it otherwise, then refreshes the favorite state when the call succeeds.
 */
package map.screen

import androidx.lifecycle.viewModelScope
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.map_screen.MapScreenViewModel
import events.AuthEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ToggleFavoriteCoroutine(
    val viewModel: MapScreenViewModel,
    val isFavorite: Boolean,
    val placeId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Signed-out users get the sign-in prompt on the bus and no repository call is made.
        if (!viewModel.tokenProvider.dataFlow().first()) {
            viewModel.eventBus.handleEvent(AuthEvent.instance)
            return
        }
        // isFavorite is the status before the toggle: true calls deleteFavorite, false calls
        // addToFavorite.
        val result = if (isFavorite) {
            viewModel.apiRepository.deleteFavorite(placeId)
        } else {
            viewModel.apiRepository.addToFavorite(placeId)
        }
        if (result.isSuccess) {
            // The refresh is launched in viewModelScope rather than the given scope, so it is not
            // a child of this coroutine. A failed result skips it.
            viewModel.viewModelScope.launch { CheckFacilityFavorite(viewModel, placeId)() }
        }
    }
}
