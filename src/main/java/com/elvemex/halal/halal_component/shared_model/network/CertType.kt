/*
 * Attachment kinds a Certificate can have, serialized by their constant names.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
enum class CertType {
    CERTIFICATE,
    IMAGE,
    MENU,
    EMPLOYEE_IMAGE
}
