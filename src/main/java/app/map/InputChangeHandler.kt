@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.map

import app.map.e2_2

class InputChangeHandler(
    val readOnly: Boolean,
    val focused: Boolean,
    val editor: e2_2,
    node: d2.v_2
) : (f2.e_2) -> Boolean {

    override fun invoke(text: f2.e_2): Boolean {
        // Read-only or unfocused fields reject the change and apply nothing.
        if (readOnly || !focused) {
            return false
        }

        val editorValue: l2.h0? = editor.e
        var applied: Unit? = null
        val editorVisualTransformation = editor.t

        if (editorValue != null) {
            // Applied in this order to the session value: g_2 first, then a_2 with text.
            val fCombined = listOf<l2.j_2>(
                l2.g_2(),
                l2.a_2(text, 1)
            )
            val newEditorValue = editor.d.a(fCombined)
            editorValue.a(null, newEditorValue)
            editorVisualTransformation.invoke(newEditorValue)
            applied = Unit
        }
        // Without an input session the text is set directly with the cursor at its end
        if (applied == null) {
            val value = text.a
            val length = value.length
            editorVisualTransformation.invoke(
                l2.a0_2(
                    value,
                    r0.u_2.l(length, length),
                    4
                )
            )
        }

        // Returns true whenever the field is editable and focused, with or without a session.
        return true
    }
}
