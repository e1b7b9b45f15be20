package location

import kotlinx.coroutines.flow.StateFlow

/**
 * The device's location: null or 0.0, 0.0 until the first fix.
 */
interface LocationSource {
    fun startLocationUpdates(): StateFlow<LatLng?>
}
