/*
 * Serializable category image record holding its id, content type, URL and alt text.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class CategoryImageResponse(
    val id: String,

    val contentType: String,
    val url: String,

    val alt: String
)
