package com.elvemex.halal.halal_component.halal_api.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A failed HTTP exchange. The server's JSON error body decodes into it; its code, when present,
 * stands for the HTTP status.
 */
@Serializable
class HttpException(
    val code: Int? = null,
    override val message: String? = null,
    val url: String? = null,
    @Transient override val cause: Throwable? = null,
) : Exception()
