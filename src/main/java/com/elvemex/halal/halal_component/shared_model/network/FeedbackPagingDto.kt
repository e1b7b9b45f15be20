/*
 * Serializable page of Feedback entries, plus hasNext flag and size count.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackPagingDto(
	val feedbacks: List<Feedback>,
	val hasNext: Boolean,
	val size: Int
)
