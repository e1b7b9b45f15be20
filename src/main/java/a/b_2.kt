package a

/**
 * Outlined hashCode helpers of the app's data classes.
 */
object b_2 {
    /** Adds the text's hash to the running hash, then multiplies by the factor. */
    @JvmStatic
    fun f(value: String, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Reads a value that the code after it never uses (a shrunk call kept only for its argument). */
    @JvmStatic
    fun r(value: Any?) {}
}
