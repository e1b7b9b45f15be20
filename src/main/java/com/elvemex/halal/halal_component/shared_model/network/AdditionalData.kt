/*
 * Optional amenity flags for card payment, parking and Wi-Fi, serialized with
 * kotlinx.serialization.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalData (
    val hasCardPayment: Boolean? = null,
    val hasParking: Boolean? = null,
    val hasWifi: Boolean? = null,
)
