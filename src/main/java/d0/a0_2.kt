@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package d0

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

class a0_2(
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
    @JvmField val g: e2_2,
    receiver: SemanticsPropertyReceiver,
    @JvmField val h: TextFieldValue,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val text = o as AnnotatedString
        // The text is handled only when e is false and f is true; returns true only then.
        if (!e && f) {
            val state = g
            val inputSession = state.e
            val onValueChange = state.t
            if (inputSession != null) {
                // The same new value goes to the input session and to onValueChange.
                val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                val newValue = state.d.a(commands)
                inputSession.a(null, newValue)
                onValueChange.invoke(newValue)
            } else {
                // No active input session: replace the selection directly and move the cursor after the text
                val value = h
                val selection = value.b
                // The selection packs start into the high 32 bits and end into the low 32; start
                // 3, end 7 is 0x0000000300000007.
                val start = (selection shr 32).toInt()
                val newText = value.a.a.replaceRange(start, (selection and 0xffffffffL).toInt(), text)
                // The cursor collapses after the inserted text: start 3 with 5 inserted chars
                // gives 8.
                val cursor = text.a.length + start
                onValueChange.invoke(ui.text.input.TextFieldValue(newText, r0.u_2.l(cursor, cursor), 4))
            }
            return true
        }
        return false
    }
}
