/*
 * Fetches prayer times for a city id and coordinate, then hands them to the view model's reducer.
 */
package main_screen

import com.elvemex.halal.halal_component.shared_model.network.Coordinate
import com.elvemex.halal.main_screen.MainScreenViewModel

internal suspend fun loadPrayers(viewModel: MainScreenViewModel, cityId: String, cityCoordinates: Coordinate) {
    val prayers = viewModel.apiRepository.getPrayers(city = cityId, coordinate = cityCoordinates)
    // A null response leaves the state untouched.
    if (prayers != null) {
        viewModel.reduce(PrayersStateUpdate(prayers))
    }
}
