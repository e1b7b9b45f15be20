/*
 * Coroutine body that flips a facility's favorite status. It sends an AuthEvent and stops when the
 * token provider reports no authorized session. Otherwise it deletes or adds the favorite
 * depending on isFavorite.
 */
package app.facility

import events.AuthEvent
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import facility.CheckFavorite
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ToggleFavoriteAction(
    private val viewModel: FacilityCardScreenViewModel,
    private val isFavorite: Boolean,
    private val facilityId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isAuthorized = viewModel.tokenProvider.dataFlow().first()
        if (!isAuthorized) {
            viewModel.eventBus.handleEvent(AuthEvent.instance)
            return
        }
        // A true isFavorite removes the favorite, and a false one adds it.
        val result = if (isFavorite) {
            viewModel.apiRepository.deleteFavorite(facilityId)
        } else {
            viewModel.apiRepository.addToFavorite(facilityId)
        }
        if (result.isSuccess) {
            // Runs only after a successful change, directly in this coroutine and scope, so it
            // finishes before this action returns. A failed change does nothing further.
            CheckFavorite(viewModel, facilityId, null).invoke(scope)
        }
    }
}
