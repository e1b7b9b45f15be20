/*
 * Serializable payload that carries only a facility's string id.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteDto(
    val facilityId: String,
)
