/*
 * Serializable network model with an id, title and a required subcategory list; slug and
 * categoryId may be missing.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class SubCategoryFull(
    val id: String,
    val title: String,
    val slug: String? = null,

    val categoryId: String? = null,
    val subcategories: List<SubCategoryResponse>
)
