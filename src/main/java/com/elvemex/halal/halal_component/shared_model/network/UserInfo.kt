package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

/**
 * The signed-in user's profile. Every field may be absent.
 */
@Serializable
data class UserInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val username: String? = null,
    val city: String? = null,
)
