// Invented name for the shrunk facade of Compose top-level functions; l(start, end) stands for TextRange(start, end), packed as TextRange packs it.
package r0

import androidx.compose.ui.text.TextRange

object u_2 {
    @JvmStatic
    fun l(start: Int, end: Int): Long {
        val range = TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
