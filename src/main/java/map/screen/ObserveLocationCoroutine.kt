/*
 * Starts location updates unless the screen is already loading, which is checked once before
 * collecting. Every non-null location is passed to MapLocationCollector, and this coroutine stays
 * suspended for as long as the update flow runs.
 */
package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import location.LocationProvider

class ObserveLocationCoroutine(
    private val viewModel: MapScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.state.value.isLoading) {
            val flow = (viewModel.locationProvider as LocationProvider).startLocationUpdates()
            val collector = MapLocationCollector(viewModel)
            flow.filterNotNull().collect(collector)
        }
    }
}
