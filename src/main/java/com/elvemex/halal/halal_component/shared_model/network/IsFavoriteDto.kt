/*
 * Serializable wrapper for one required Boolean, decoded from the favorite field.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class IsFavoriteDto(
    val favorite: Boolean
)
