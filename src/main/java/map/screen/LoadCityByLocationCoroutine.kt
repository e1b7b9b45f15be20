/*
 * Looks up the city for a location through the API repository. It stores the result as
 * notSuggestedCity only when a city came back whose name differs from currentCity.
 */
package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import location.LatLng
import kotlinx.coroutines.CoroutineScope

class LoadCityByLocationCoroutine(
    val viewModel: MapScreenViewModel,
    val location: LatLng,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.apiRepository.getCityByLocation(location)
        if (response != null && viewModel.state.value.currentCity != response.name) {
            viewModel.reduce { it.copy(notSuggestedCity = response) }
        }
    }
}
