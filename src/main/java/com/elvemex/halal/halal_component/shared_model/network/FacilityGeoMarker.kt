/*
 * Serializable facility marker with location, title, address, type text and a per-day schedule
 * whose entries may be null.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class FacilityGeoMarker(
    val address: String,
    val id: String,
    val point: Point,
    val schedule: Map<Day, ScheduleTimes?>,
    val title: String,
    val type: String,
)
