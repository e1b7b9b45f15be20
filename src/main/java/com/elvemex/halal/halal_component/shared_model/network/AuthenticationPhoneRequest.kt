/*
 * Serializable body for authRequest, pairing a phone number with its confirmation code.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationPhoneRequest(
    val code: String,
    val phone: String
)
