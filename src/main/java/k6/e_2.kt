package k6

import j1.s_2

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

    /** Appends the flag and the closing character, and gives the text. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()
}
