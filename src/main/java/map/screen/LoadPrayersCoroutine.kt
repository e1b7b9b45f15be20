/*
 * Handles a city update. A null city is ignored. A city different from the stored currentCity
 * triggers a prayer fetch by its region id and coordinates, and then city, position and prayers
 * are stored in one reduce. For any non-null city, including an unchanged one, the map is moved to
 * its coordinates.
 */
package map.screen

import com.elvemex.halal.halal_component.halal_api.internal.Prayers
import com.elvemex.halal.halal_component.shared_model.network.Coordinate
import com.elvemex.halal.map_screen.MapScreenViewModel
import location.CityHolder
import kotlin.coroutines.Continuation

class LoadPrayersCoroutine(
    private val viewModel: MapScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CityHolder?) -> Unit {
    override suspend fun invoke(city: CityHolder?) {
        if (city == null) {
            return
        }
        if (viewModel.state.value.currentCity != city.city) {
            val location = city.coordinates
            val coordinate = Coordinate(location.latitude, location.longitude)
            val prayers: Prayers? = viewModel.apiRepository.getPrayers(city.regionFiasId, coordinate)
            viewModel.reduce {
                it.copy(currentCity = city.city, currentPosition = location, prays = prayers)
            }
        }
        viewModel.runEffect { UpdateMap(city.coordinates) }
    }
}
