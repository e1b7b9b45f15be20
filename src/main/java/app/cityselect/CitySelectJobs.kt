/*
 * Holds the coroutine bodies the city picker's view model runs, each a suspend (CoroutineScope) ->
 * Unit holding the model. SearchCityQuery feeds typed keywords into searchQuery, and
 * DebouncedCitySearch collects them and fetches suggestions. The loaders write results through
 * viewModel.reduce, which maps the current ScreenState to a new one. StateReducer.reset starts a
 * fresh, loading picker.
 */
package app.cityselect

import com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import location.CityHolder
import location.LatLng
import location.LocationProvider

/** The city picker's state changes. */
object StateReducer {
    /** A fresh picker that is loading. */
    @JvmField
    val reset: (ScreenState) -> ScreenState = { ScreenState(null, "", emptyList<CitySuggestResponse>(), true) }
}

/** Loads the stored city and the suggestions for an empty keyword. */
class InitialCityLoader(private val viewModel: CitySelectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes the stored city's current value and stops collecting. It suspends until
        // the query emits.
        val stored = viewModel.cityRepository.createCityQuery().first()
        val cities = viewModel.apiRepository.getCity("")
        // The keyword comes from the state at reduce time. A failed request keeps the previous
        // list but still stores the city and clears loading.
        viewModel.reduce { state: ScreenState ->
            ScreenState(stored, state.keyword, (cities as? Result.Success)?.value ?: state.cityList, false)
        }
    }
}

/** Hands the typed keyword to the debounced search. */
class SearchCityQuery(
    private val viewModel: CitySelectViewModel,
    private val keyword: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only queues the keyword; the request itself happens in DebouncedCitySearch.
        viewModel.searchQuery.emit(keyword)
    }
}

/** Searches the cities for the keyword once typing has paused, for the view model's whole life. */
class DebouncedCitySearch(private val viewModel: CitySelectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Searches only after 300 ms without a new keyword, so typing "Ka" then "Kaz" within that
        // time fetches only "Kaz". collectLatest cancels a running fetch when a newer keyword
        // passes. It collects until its scope is cancelled.
        viewModel.searchQuery.debounce(DEBOUNCE_MILLIS).collectLatest { keyword ->
            val result = viewModel.apiRepository.getCity(keyword)
            // A failed search leaves the list and the loading flag unchanged.
            if (result is Result.Success) {
                viewModel.reduce { state: ScreenState -> ScreenState(state.selectedCity, state.keyword, result.value, false) }
            }
        }
    }

    companion object {
        const val DEBOUNCE_MILLIS = 300L
    }
}

/** Stores the chosen city and shows it as selected. */
class SaveCitySuggestion(
    private val viewModel: CitySelectViewModel,
    private val city: CitySuggestResponse,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing latitude or longitude is replaced on its own by the fixed value in that
        // position, so a half-filled coordinate mixes real and default values. cityRepository must
        // also be a LocationProvider, or the cast below throws.
        val holder = CityHolder(
            city.fiasId,
            city.regionFiasId,
            LatLng(city.coordinate?.latitude ?: 55.7823547, city.coordinate?.longitude ?: 49.1242266),
            city.name,
        )
        (viewModel.cityRepository as LocationProvider).saveCity(holder)
        // Runs only after saveCity returns. If saving throws, the state keeps the previous
        // selection.
        viewModel.reduce { state: ScreenState -> ScreenState(holder, state.keyword, state.cityList, false) }
    }
}
