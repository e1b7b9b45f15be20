/*
 * Saves the city from a chosen suggestion as the current location, then clears notSuggestedCity in
 * the screen state.
 */
package map.screen

import app.viewmodel.UiEvent
import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import location.CityHolder
import location.LocationProvider
import location.LatLng

class SelectCitySuggestion(
    private val suggestion: UiEvent,
    private val viewModel: MapScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both the event and viewModel.locationProvider are cast, so each must have the expected
        // runtime type, or the call throws ClassCastException.
        val city = (suggestion as SuggestCity).city
        // Default coordinates are used when the suggestion has none
        val cityHolder =
            CityHolder(
                fiasId = city.fiasId,
                regionFiasId = city.regionFiasId,
                coordinates =
                LatLng(
                    city.coordinate?.latitude ?: 55.7823547,
                    city.coordinate?.longitude ?: 49.1242266,
                ),
                city = city.name,
            )
        (viewModel.locationProvider as LocationProvider).saveCity(cityHolder)
        // This runs only after saveCity returns, so if saving throws, notSuggestedCity stays set.
        viewModel.reduce { it.copy(notSuggestedCity = null) }
    }
}
