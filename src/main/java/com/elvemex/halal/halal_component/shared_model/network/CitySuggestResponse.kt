/*
 * Holds one city suggestion decoded with kotlinx.serialization; only coordinate may be absent and
 * then becomes null, while any other missing key makes decoding fail.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class CitySuggestResponse(
    val addressLevel: Int,
    val coordinate: Coordinate? = null,
    val fiasId: String,
    val fullName: String,
    val fullShortName: String,
    val name: String,
    val regionFiasId: String
)
