/*
 * No-argument function that returns null on every call, shared as FIRST and SECOND.
 */
package app.compose.functions

class NullProvider(
    tag: Int
) : () -> Any? {

    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val FIRST: NullProvider = NullProvider(0)
        @JvmField
        val SECOND: NullProvider = NullProvider(1)
    }
}
