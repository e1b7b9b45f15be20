package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveLocationCoroutine(
    private val receiver: MapScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loading flag is checked only once; if loading at start, no updates are collected at
        // all.
        if (!receiver.state.value.isLoading) {
            val flow = receiver.locationProvider.startLocationUpdates()
            val collector = MapLocationCollector(receiver)
            // Suspends for as long as the update flow runs or until the calling scope is
            // cancelled.
            flow.collect(collector)
        }
    }
}
