/*
 * Serializable product with three text fields and a ProductType, all required when decoded.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class ProductDto(
    val title: String,
    val description: String,
    val detailed: String,
    val productType: ProductType
)
