/*
 * Serializable category record with an id, title and nested image; groupId may be missing from
 * input and then defaults to null.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class CategoryResponse(
    val id: String,
    val title: String,
    val image: CategoryImageResponse,
    val groupId: String? = null,
)
