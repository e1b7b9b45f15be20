// ui-text's TextRange(start, end) in its compiled form, where the range is a packed Long; it hands on to the served TextRange.
package ui.text

object TextRangeKt {
    /** TextRange(start, end), packed as TextRange packs it: start in the high 32 bits, end in the low 32. */
    @JvmStatic
    fun TextRange(start: Int, end: Int): Long {
        val range = androidx.compose.ui.text.TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
