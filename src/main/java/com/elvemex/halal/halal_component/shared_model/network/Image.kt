/*
 * Describes an image record decoded from the network.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

/**
 * The preview flag, position and preview URL default to null, so input may omit them; the other
 * fields are required.
 */
@Serializable
data class Image(
    val contentType: String,
    val id: String,
    val isPreview: Boolean? = null,
    val position: Int? = null,
    val previewUrl: String? = null,
    val type: String,
    val url: String,
)
