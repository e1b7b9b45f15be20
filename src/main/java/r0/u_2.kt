@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated name for Compose runtime's static helpers; w1 is the runtime's internal updateChangedFlags.
package r0

object u_2 {
    @JvmStatic
    fun w1(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
