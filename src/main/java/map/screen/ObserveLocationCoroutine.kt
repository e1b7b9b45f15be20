package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import location.LocationProvider

class ObserveLocationCoroutine(
    private val receiver: MapScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loading flag is checked only once; if loading at start, no updates are collected at
        // all.
        if (!receiver.state.value.isLoading) {
            val flow = (receiver.locationProvider as LocationProvider).startLocationUpdates()
            val collector = MapLocationCollector(receiver)
            // Suspends for as long as the update flow runs or until the calling scope is
            // cancelled.
            flow.filterNotNull().collect(collector)
        }
    }
}
