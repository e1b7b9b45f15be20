@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated name for a shrunk facade of Compose's top-level functions: w1 is the runtime's internal
// updateChangedFlags; l(start, end) stands for TextRange(start, end), packed as TextRange packs it.
package r0

import androidx.compose.ui.text.TextRange

object u_2 {
    @JvmStatic
    fun w1(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun l(start: Int, end: Int): Long {
        val range = TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
