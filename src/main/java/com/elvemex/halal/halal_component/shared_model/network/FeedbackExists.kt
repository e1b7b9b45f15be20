/*
 * Serializable reply holding a single flag for whether feedback exists.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackExists(
	val hasFeedback: Boolean
)
