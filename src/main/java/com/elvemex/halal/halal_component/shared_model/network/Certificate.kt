/*
 * Serializable attachment record with a CertType and url; isPreview, position and previewUrl may
 * be absent and then default to null.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class Certificate(
    val contentType: String,
    val id: String,
    val isPreview: Boolean? = null,
    val position: Int? = null,
    val previewUrl: String? = null,
    val type: CertType,
    val url: String
)
