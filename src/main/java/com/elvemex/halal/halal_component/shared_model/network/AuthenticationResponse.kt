/*
 * Carries the tokens, their expiry values and user roles that come back after authentication, read
 * through kotlinx.serialization.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

/**
 * Serialized keys default to these property names, and both expiry fields stay unparsed strings.
 */
@Serializable
data class AuthenticationResponse(val accessToken: String,
                                  val refreshToken: String,
                                  val accessTokenExpired: String,
                                  val refreshTokenExpired: String,
                                  val roles: List<UserRoles>)
