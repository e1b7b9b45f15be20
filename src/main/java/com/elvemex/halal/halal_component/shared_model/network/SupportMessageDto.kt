/*
 * Serializable support message holding the sender's email, phone and name with a title, topic and
 * text; none are nullable.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class SupportMessageDto(
    val email: String,
    val phone: String,
    val fullName: String,
    val message: String,
    val title: String,
    val topic: String
)
