package location

import kotlinx.serialization.Serializable

/**
 * The user's city: its FIAS id, its region's FIAS id (the prayer times' key), its centre and name.
 * LocationProvider keeps it under CITY_KEY.
 */
@Serializable
data class CityHolder(
    val fiasId: String,
    val regionFiasId: String,
    val coordinates: LatLng,
    val city: String,
)
