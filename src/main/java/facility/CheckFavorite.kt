package facility

import app.facility.State
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads whether the facility is among the user's favourites. A failed call leaves isFavorite
 * unchanged.
 */
class CheckFavorite(
    private val viewModel: FacilityCardScreenViewModel,
    private val facilityId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.apiRepository.isFacilityFavorite(facilityId)
        if (result is Result.Success) {
            // Mask 27 keeps every field but isFavorite.
            viewModel.reduce { State.copy(it, false, null, result.value.favorite, 27) }
        }
    }
}
