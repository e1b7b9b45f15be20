/*
 * Serializable logo record; all six string fields lack defaults, so decoding fails if any is
 * absent.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class LogoDto(
    val id: String,
    val path: String,
    val contentType: String,
    val type: String,
    val financeId: String,
    val url: String,
)
