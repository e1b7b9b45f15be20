/*
 * Serializable latitude-longitude pair; both values are required when decoded.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class Point(
    val latitude: Double,
    val longitude: Double,
)
