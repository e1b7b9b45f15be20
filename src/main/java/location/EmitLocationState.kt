/*
 * Pushes one platform Location's latitude and longitude into the provider's location flow.
 */
package location

import android.location.Location

class EmitLocationState(val provider:LocationProvider, val location: Location) {

    suspend fun emit(){
        provider
            .locationFlow
            .emit(LatLng(location.latitude, location.longitude))
    }

}
