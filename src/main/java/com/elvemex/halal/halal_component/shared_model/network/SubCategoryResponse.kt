/*
 * Serializable subcategory entry linked to its parent through categoryId; only slug accepts null.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class SubCategoryResponse(
    val id: String,
    val title: String,
    val slug:  String?,
    val categoryId: String
)
