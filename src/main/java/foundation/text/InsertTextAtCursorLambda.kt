/*
 * Inserts an AnnotatedString into a text field when it is editable and enabled. With an active
 * input session, the text goes through the state's edit processor and the result is sent to both
 * the session and onValueChange. Without one, the text is spliced over value's selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package foundation.text

import androidx.compose.foundation.text.LegacyTextFieldState
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

class InsertTextAtCursorLambda(
    @JvmField val readOnly: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val state: LegacyTextFieldState,
    receiver: SemanticsPropertyReceiver,
    @JvmField val value: TextFieldValue,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val text = o as AnnotatedString
        // The text is handled only when the field is editable and enabled; returns true only then.
        if (!readOnly && enabled) {
            val inputSession = state.inputSession
            val onValueChange = state.onValueChange
            if (inputSession != null) {
                // Finishing composition first commits any composing text; newCursorPosition 1 puts
                // the cursor right after the inserted text.
                val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                val newValue = state.processor.apply(commands)
                inputSession.updateState(null, newValue)
                onValueChange.invoke(newValue)
            } else {
                // No active input session: replace the selection directly and move the cursor after the text
                val selection = value.selection
                val start = selection.start
                // With "hello", selection 1..3 and inserted "XY", the text becomes "hXYlo" and the
                // cursor collapses at 2 + 1 = 3.
                val newText = value.annotatedString.text.replaceRange(start, selection.end, text)
                val cursor = text.text.length + start
                onValueChange.invoke(ui.text.input.TextFieldValue(newText, ui.text.TextRangeKt.TextRange(cursor, cursor), 4))
            }
            return true
        }
        return false
    }
}
