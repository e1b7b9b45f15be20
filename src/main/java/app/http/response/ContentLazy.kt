/*
 * Lazy producer over a Response's headers: tag 0 parses its Cache-Control directives, and any
 * other tag parses its Content-Type as a MediaType.
 */
package app.http.response

import okhttp3.CacheControl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

class ContentLazy (
    val owner: Response,
    val tag: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                return CacheControl.parse(owner.headers)
            }
            else -> {
                val header: String? = owner.headers.get("Content-Type")

                var headerOne: MediaType? = null

                if (header != null){
                    // A missing header, or one that does not parse such as "garbage", yields null.
                    headerOne = header.toMediaTypeOrNull()
                }

                return headerOne
            }
        }
    }
}
