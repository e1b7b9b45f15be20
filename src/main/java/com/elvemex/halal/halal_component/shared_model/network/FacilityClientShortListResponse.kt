/*
 * Serializable response holding a list of facilities, a hasNext flag for further results and a
 * size value.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class FacilityClientShortListResponse(
    val facilities: List<Facility>,
    val hasNext: Boolean,
    val size: Int
)
