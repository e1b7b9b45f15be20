// Compose's TextFieldValue constructor in its compiled form: the selection packed as TextRange packs it (start in the high 32 bits, end in the low 32) and the mask of defaulted arguments; it hands on to the library's TextFieldValue.
package ui.text.input

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue(text, selection) with the composition left at its default (mask 4). */
fun TextFieldValue(text: String, selection: Long, @Suppress("UNUSED_PARAMETER") mask: Int): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()))
