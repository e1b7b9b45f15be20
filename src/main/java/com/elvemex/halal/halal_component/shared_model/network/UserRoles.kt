package com.elvemex.halal.halal_component.shared_model.network

/**
 * A role the server gives the signed-in account, in AuthenticationResponse.roles.
 */
enum class UserRoles {
    CLIENT,
    ADMIN,
}
