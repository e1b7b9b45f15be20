/*
 * Holds one city suggestion identified by id and fiasGUID; a missing coordinate decodes to null,
 * and any other missing key makes decoding fail.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class CitySuggestResponseForLocation(
    val addressLevel: Int,
    val coordinate: Coordinate? = null,
    val id: String,
    val fullName: String,
    val fullShortName: String,
    val name: String,
    val fiasGUID: String
)
