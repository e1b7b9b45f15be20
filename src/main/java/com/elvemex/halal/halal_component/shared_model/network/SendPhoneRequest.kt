/*
 * Serializable wrapper holding a single phone number as a string.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class SendPhoneRequest(val phone: String)
