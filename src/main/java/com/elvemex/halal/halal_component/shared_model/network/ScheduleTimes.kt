/*
 * Serializable pair of start and end work times, both stored as strings.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleTimes(
    val endWork: String,
    val startWork: String
)
