/*
 * Copies the screen state, taking isFavorite from a successful favourite-check result.
 */
package map.screen

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.IsFavoriteDto

class FavoriteStateReducer(
    private val result: Result<IsFavoriteDto>,
) : kotlin.jvm.functions.Function1<MapScreenState, MapScreenState> {
    /**
     * The result must be a Success, because any other variant makes the cast throw
     * ClassCastException; CheckFacilityFavorite applies this reducer only after isSuccess.
     */
    override operator fun invoke(currentState: MapScreenState): MapScreenState =
        currentState.copy(
            isFavorite = (result as Result.Success<IsFavoriteDto>).value.favorite,
        )
}
