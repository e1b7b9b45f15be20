package location

import kotlinx.serialization.Serializable

/**
 * A point on the map in degrees.
 */
@Serializable
data class LatLng(val latitude: Double, val longitude: Double)
