package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlinx.coroutines.flow.FlowCollector
import location.LatLng

class MapLocationCollector(
    private val viewModel: MapScreenViewModel,
) : FlowCollector<LatLng> {
    override suspend fun emit(value: LatLng) {
        viewModel.state.value.userLocation.emit(value)
        // Every location is published to userLocation, but one with a latitude of exactly 0.0 or
        // one arriving while loading is not passed to collectLocation.
        if (!viewModel.state.value.isLoading && value.lat != 0.0) {
            viewModel.collectLocation(value)
        }
    }
}
