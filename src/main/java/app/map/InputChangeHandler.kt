/*
 * Replaces the whole text of a field with a given annotated string and reports whether it did. A
 * read-only or unfocused field is left unchanged and gives false. With an input session, the edit
 * runs through the editor's processor, so the session and onValueChange see the same value.
 * Without a session, only onValueChange receives the new text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.map

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextInputSession

class InputChangeHandler(
    val readOnly: Boolean,
    val focused: Boolean,
    val editor: LegacyTextFieldState,
    node: SemanticsPropertyReceiver
) : (AnnotatedString) -> Boolean {

    override fun invoke(text: AnnotatedString): Boolean {
        if (readOnly || !focused) {
            return false
        }

        val editorValue: TextInputSession? = editor.inputSession
        // Stays null only when there was no session, and that selects the fallback below.
        var applied: Unit? = null
        val editorVisualTransformation = editor.onValueChange

        if (editorValue != null) {
            // Applied in this order to the session value: DeleteAllCommand first, then CommitTextCommand with text.
            val fCombined = listOf<EditCommand>(
                DeleteAllCommand(),
                CommitTextCommand(text, 1)
            )
            // A cursor position of 1 in CommitTextCommand puts the cursor right after the
            // committed text, so for "abc" it ends at 3.
            val newEditorValue = editor.processor.apply(fCombined)
            editorValue.updateState(null, newEditorValue)
            editorVisualTransformation.invoke(newEditorValue)
            applied = Unit
        }
        // Without an input session the text is set directly with the cursor at its end
        if (applied == null) {
            val value = text.text
            val length = value.length
            // For "abc" the range is TextRange(3, 3), a collapsed cursor after the last character.
            editorVisualTransformation.invoke(
                ui.text.input.TextFieldValue(
                    value,
                    ui.text.TextRangeKt.TextRange(length, length),
                    4
                )
            )
        }

        return true
    }
}
