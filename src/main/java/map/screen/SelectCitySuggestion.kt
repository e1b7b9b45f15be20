package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel

class SelectCitySuggestion(
    private val suggestion: SuggestItem,
    private val viewModel: MapScreenViewModel,
) {
    suspend operator fun invoke() {
        // Precondition: suggestion must be a SuggestCity, or this cast throws ClassCastException.
        val city = (suggestion as SuggestCity).city
        // Default coordinates are used when the suggestion has none
        val cityHolder =
            CityHolder(
                fiasId = city.fiasId,
                regionFiasId = city.regionFiasId,
                coordinates =
                GeoPoint(
                    city.coordinate?.latitude ?: 55.7823547,
                    city.coordinate?.longitude ?: 49.1242266,
                ),
                city = city.name,
            )
        // The city query is created before the selector is hidden.
        viewModel.locationProvider.createCityQuery(cityHolder)
        viewModel.setState { copy(isCitySelectorVisible = false) }
    }
}
