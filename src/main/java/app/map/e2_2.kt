// Obfuscated name for foundation's LegacyTextFieldState (internal), with the members InputChangeHandler calls under their shrunk names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.map

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

typealias e2_2 = LegacyTextFieldState

/** The field's input session, null while the keyboard is not connected. */
val e2_2.e: TextInputSession?
    get() = inputSession

/** The field's edit processor. */
val e2_2.d: EditProcessor
    get() = processor

/** The field's value-change callback. */
val e2_2.t: (TextFieldValue) -> Unit
    get() = onValueChange

/** EditProcessor.apply: runs the edit commands and returns the new value. */
fun EditProcessor.a(editCommands: List<EditCommand>): TextFieldValue = apply(editCommands)

/** TextInputSession.updateState: hands the new value to the input service. */
fun TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean = updateState(oldValue, newValue)

/** The annotated string's plain text. */
val AnnotatedString.a: String
    get() = text
