/*
 * Serializable employee record with full name, job title, image and a flag marking the head.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class Employee(
    val fullName: String,
    val head: Boolean,
    val image: Image,
    val jobTitle: String
)
