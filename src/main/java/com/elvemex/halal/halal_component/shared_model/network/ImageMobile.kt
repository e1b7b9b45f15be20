/*
 * Same required five-string shape as ImageDesktop, but a separate type, so the two are not
 * interchangeable.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class ImageMobile(
    val alt: String,
    val bannerImageType: String,
    val contentType: String,
    val id: String,
    val url: String
)
