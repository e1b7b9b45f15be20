package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlinx.coroutines.flow.FlowCollector
import location.LatLng
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MapLocationCollector(
    private val viewModel: MapScreenViewModel,
) : FlowCollector<LatLng> {
    override suspend fun emit(value: LatLng) {
        viewModel.state.value.myPosition.emit(value)
        // Every location is published to myPosition, but one with a latitude of exactly 0.0 or
        // one arriving while loading neither moves the map nor looks up its city.
        if (!viewModel.state.value.isLoading && value.latitude != 0.0) {
            viewModel.runEffect { UpdateMap(value) }
            viewModel.viewModelScope.launch(block = LoadCityByLocationCoroutine(viewModel, value))
        }
    }
}
