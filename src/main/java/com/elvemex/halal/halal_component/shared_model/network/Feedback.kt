/*
 * Serializable feedback record: the rating is an integer, the date and status stay strings, and a
 * missing client name decodes as null.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class Feedback(
    val clientName: String? = null,
    val comment: String,
    val createdDate: String,
    val id: String,
    val rating: Int,
    val status: String
)
