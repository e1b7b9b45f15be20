/*
 * Serializable five-string record; decoding fails when any field is missing, since none has a
 * default.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class ImageDesktop(
    val alt: String,
    val bannerImageType: String,
    val contentType: String,
    val id: String,
    val url: String
)
