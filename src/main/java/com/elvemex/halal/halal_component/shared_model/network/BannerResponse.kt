/*
 * Serializable banner record with separate desktop and mobile images, string link and place kinds,
 * and a nullable site URI.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class BannerResponse(
    val id: String,

    val imageDesktop: ImageDesktop,
    val imageMobile: ImageMobile,

    val linkType: String,
    val placeType: String,

    val title: String,
    val siteUri: String?
)
