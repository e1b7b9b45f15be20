package main_screen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import com.elvemex.halal.halal_component.shared_model.network.Coordinate
import com.elvemex.halal.main_screen.MainScreenViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import location.CityHolder
import location.LatLng
import location.LocationProvider

/**
 * Loads the saved city. If none is stored, it reports the absence and stores a fallback city
 * instead of loading prayers.
 */
internal suspend fun loadCity(viewModel: MainScreenViewModel) {

    val cityCreator = (viewModel.preferences as LocationProvider).createCityQuery()
    // Reads one value from the city query. Null means no city has been saved.
    val preferredCity = cityCreator.first()
    if (preferredCity == null) {
        // Launched so the report runs alongside saveCity without delaying it.
        viewModel.viewModelScope.launch {
            reportMissingCity(viewModel, NoSavedCity)
        }
        // No saved city yet: fall back to Kazan
        val city = CityHolder(
            "93b3df57-4c89-44df-ac42-96f05e9cd3b9",
            "0c089b04-099e-4e0e-955a-6bf1ce525f1a",
            LatLng(55.7823547, 49.1242266),
            "Казань"
        )
        (viewModel.preferences as LocationProvider).saveCity(city)
    } else {
        val coord = preferredCity.coordinates
        val coordinate = Coordinate(coord.latitude, coord.longitude)
        // Launched, so loadCity returns before the prayer times arrive.
        viewModel.viewModelScope.launch {
            loadPrayers(viewModel, preferredCity.regionFiasId, coordinate)
        }
    }
}

/** Loads the saved city (and its prayer times) as a coroutine of the view model. */
class CityLoader(
    private val viewModel: MainScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCity(viewModel)
}
