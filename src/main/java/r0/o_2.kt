package r0

/**
 * Outlined toString helpers of the app's data classes.
 */
object o_2 {
    /** Appends the value and the closing character, and gives the text. */
    @JvmStatic
    fun g(builder: StringBuilder, value: String?, end: Char): String = builder.append(value).append(end).toString()
}
