// Invented name for Compose's TextFieldValue; the function builds one from a selection packed as TextRange packs it (start in the high 32 bits, end in the low 32).
package l2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias a0_2 = TextFieldValue

/** TextFieldValue(text, selection) with the composition left at its default (mask 4). */
fun a0_2(text: String, selection: Long, @Suppress("UNUSED_PARAMETER") mask: Int): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()))
