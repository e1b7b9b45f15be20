/*
 * A shared String mapper that ignores its input and always returns null.
 */
package favorite_screen

internal object NullResultMapper : (String?) -> String? {
    override fun invoke(value: String?): String? {
        return null
    }
}
