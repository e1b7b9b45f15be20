/*
 * Collects device location fixes into a StateFlow and stores a chosen city in a DataStore.
 * startLocationUpdates checks permission and then registers one listener with two providers. Each
 * fix launches a coroutine on the Default dispatcher, which wraps the fix in EmitLocationState and
 * emits a LatLng into locationFlow. Callers read the read-only view that startLocationUpdates
 * returns. The city is saved as a JSON string under CITY_KEY by saveCity and read back through
 * createCityQuery.
 */
package location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.Executors

class LocationProvider(
    private val context: Context,
    private val dataStore: DataStore<Preferences>
): LocationSource, CityDataSourceRef {

    companion object {
        /**
         * Holds the city as a JSON string; decoding it in createCityQuery throws if the stored
         * text does not match CityHolder.
         */
        val CITY_KEY = stringPreferencesKey("city")
    }

    /**
     * Starts at (0.0, 0.0), which collectors see until the first fix; because it is a StateFlow,
     * it drops a fix equal to the current value.
     */
    val locationFlow = MutableStateFlow(LatLng(0.0, 0.0))

    private val scope = CoroutineScope(Dispatchers.Default)
    private val locations = locationFlow.asStateFlow()

    @JvmField val locationManager =
        context.getSystemService(LOCATION_SERVICE) as LocationManager

    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Emits the stored city, or null while no city has been stored under CITY_KEY.
     */
    override fun createCityQuery() = dataStore
        .data
        .map { preferences -> preferences[CITY_KEY]?.let { Json.decodeFromString<CityHolder>(it) } }

    @JvmField val locationListener = object: LocationListener {

        override fun onLocationChanged(location: Location) {
            // Each fix gets its own coroutine on the Default dispatcher, so fixes that arrive
            // close together may be emitted out of order.
            scope.launch {
                EmitLocationState(
                    this@LocationProvider,
                    location
                ).emit()
            }

        }
    }

    private fun requestLocationUpdates(): LocationListener {
        // API 31 and above pair GPS with the fused provider, which exists from API 31; older
        // versions pair GPS with network. The arguments are the minimum interval in milliseconds
        // and the minimum distance in metres.
        if (Build.VERSION.SDK_INT > 30){
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 500L, 1.0f, locationListener
            )
            locationManager.requestLocationUpdates(
                LocationManager.FUSED_PROVIDER, 300L, 1.0f, locationListener
            )
        } else {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 100L, 1.0f, locationListener
            )
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 100L, 1.0f, locationListener
            )
        }
        return locationListener
    }

    /** Removes the listener from every provider it was registered with. */
    fun stopLocationUpdates() = locationManager.removeUpdates(locationListener)


    /**
     * Never cleared here, so after stopLocationUpdates a later startLocationUpdates returns the
     * flow without registering again.
     */
    @JvmField var started = false

    // Updates are requested only once, and only when a location permission is granted.
    override fun startLocationUpdates(): StateFlow<LatLng?>{
        return when {
            started -> {
                locations
            }
            // Either fine or coarse permission is enough; with neither, nothing is registered and
            // a later call checks again.
            context.let { ContextCompat.checkSelfPermission(it, ACCESS_FINE_LOCATION) }
                    == PERMISSION_GRANTED || context.let { ContextCompat.checkSelfPermission(it, ACCESS_COARSE_LOCATION)
            } == PERMISSION_GRANTED -> {
                started = true
                requestLocationUpdates()
                locations
            }
            else -> {
                locations
            }
        }
    }


    /**
     * Overwrites any previously stored city.
     */
    suspend fun saveCity(city: CityHolder) {
        dataStore.edit { preferences ->
            preferences[CITY_KEY] = Json.encodeToString(city)
        }
    }


}
