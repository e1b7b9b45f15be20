/*
 * Serializable data holding a feedback count and a float rating.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    val feedbackCount: Int,
    val rating: Float
)
