/*
 * Holds a latitude and longitude pair that kotlinx.serialization can encode and decode.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class Coordinate(
    val latitude: Double,
    val longitude: Double
)
