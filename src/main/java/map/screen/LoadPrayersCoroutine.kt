package map.screen

import com.elvemex.halal.halal_component.halal_api.internal.Prayers
import com.elvemex.halal.halal_component.shared_model.network.Coordinate
import com.elvemex.halal.map_screen.MapScreenViewModel
import location.CityHolder

class LoadPrayersCoroutine(
    private val receiver: MapScreenViewModel,
) : suspend (CityHolder?) -> Unit {
    override suspend fun invoke(city: CityHolder?) {
        // A null city is ignored and no effect is shown.
        if (city == null) {
            return
        }
        // Cities are compared by name only; the same name skips the prayer request.
        if (receiver.state.value.currentCity != city.name) {
            val location = city.location
            val coordinate = Coordinate(location.lat, location.lng)
            val prayers: Prayers = receiver.apiRepository.getPrayers(city.id, coordinate)
            receiver.setState {
                copy(currentCity = city.name, cityData = city, prayers = prayers)
            }
        }
        // The effect runs even when the city did not change.
        receiver.runEffect { MapScreenEffect.ShowCityEffect(city.name) }
    }
}
