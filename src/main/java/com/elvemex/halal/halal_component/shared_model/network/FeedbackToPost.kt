/*
 * Serializable body pairing comment text with an integer rating, range unchecked.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackToPost(
	val comment: String,
	val rating: Int
)
