package k6

import hashing.HashCodes
import j1.s_2
import strings.StringBuilders

/**
 * Outlined toString helpers of the app's data classes.
 */
object e_2 {
    /** Adds a packed colour's hash to the running hash, then multiplies by the factor. */
    @JvmStatic
    fun c(color: Long, hash: Int, factor: Int): Int = (hash + color.hashCode()) * factor

    /** Appends a packed colour's text, then the next label. */
    @JvmStatic
    fun v(color: Long, builder: StringBuilder, next: String) {
        builder.append(s_2.i(color)).append(next)
    }

    /** Adds a boolean's hash to the running hash, then multiplies by the factor. */
    @JvmStatic
    fun g(value: Boolean, hash: Int, factor: Int): Int = HashCodes.hashBoolean(value, hash, factor)

    /** Appends a boolean and the closing character, and gives the text. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Boolean, close: Char): String = StringBuilders.appendAndClose(builder, value, close)
}
