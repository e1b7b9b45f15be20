// Invented name for foundation's internal LegacyTextFieldState, with the members d0's text-field lambdas call by shrunk names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

internal typealias e2_2 = LegacyTextFieldState

/** The state's input session. */
internal val LegacyTextFieldState.e: TextInputSession? get() = inputSession

/** The state's value-change callback. */
internal val LegacyTextFieldState.t: (TextFieldValue) -> Unit get() = onValueChange

/** The state's edit processor. */
internal val LegacyTextFieldState.d: EditProcessor get() = processor

fun EditProcessor.a(editCommands: List<EditCommand>): TextFieldValue = apply(editCommands)

fun TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean = updateState(oldValue, newValue)

/** The value's text with its styles. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** The value's selection, packed as TextRange packs it: start in the high 32 bits, end in the low 32. */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** The plain text. */
val AnnotatedString.a: String get() = text
