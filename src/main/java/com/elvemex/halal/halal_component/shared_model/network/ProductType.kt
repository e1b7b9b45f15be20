/*
 * Serializable product category; kotlinx encodes each constant by its name by default.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
enum class ProductType {
    STANDARD,
    BUSINESS,
}
