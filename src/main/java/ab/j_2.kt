// Obfuscated name for the Kotlin stdlib's text helpers (StringsKt); E0 is contains(other, ignoreCase = false).
package ab

object j_2 {
    @JvmStatic
    fun E0(text: CharSequence, other: CharSequence): Boolean = text.contains(other, false)
}
