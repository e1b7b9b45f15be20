// Invented names for OkHttp's CacheControl.parse and String.toMediaTypeOrNull.
package httputil

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

fun parseCacheControl(headers: Headers): CacheControl = CacheControl.parse(headers)

fun parseMediaType(value: String): MediaType? = value.toMediaTypeOrNull()
