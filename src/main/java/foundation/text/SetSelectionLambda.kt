/*
 * Applies a requested selection to a text field and returns whether it published a new value.
 * Offsets are mapped through offsetMapping unless the third argument says they already are. Then,
 * if enabled is true and the range differs from value's selection, an in-bounds range is sent
 * through state.onValueChange. An out-of-bounds range only leads to manager.p(false) and
 * manager.n(None).
 */
package foundation.text

import androidx.compose.foundation.text.LegacyTextFieldState
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.TextFieldValue

class SetSelectionLambda(
    @JvmField val offsetMapping: l2.t_2,
    @JvmField val enabled: Boolean,
    @JvmField val value: TextFieldValue,
    @JvmField val manager: f0.u0_2,
    @JvmField val state: LegacyTextFieldState,
) : Lambda<Any?>(3), sa.f_2 {
    override fun d(o: Any?, o1: Any?, o2: Any?): Any? {
        var start = (o as Number).toInt()
        var end = (o1 as Number).toInt()
        val alreadyMapped = o2 as Boolean
        // Unless the offsets are already mapped, both ends pass through offsetMapping before they are
        // compared.
        if (!alreadyMapped) {
            start = offsetMapping.a(start)
        }
        if (!alreadyMapped) {
            end = offsetMapping.a(end)
        }
        var changed = false
        // Nothing changes unless enabled is true and the range differs from the current selection.
        if (enabled) {
            val selection = value.selection
            if (start != selection.start || end != selection.end) {
                val none = d0.n0_2.None
                // Both ends must lie in 0..text length; with text "hello", (2, 5) passes, while
                // (-1, 3) and (2, 6) only reach the manager calls.
                if (minOf(start, end) >= 0) {
                    val text = value.annotatedString
                    if (maxOf(start, end) <= text.text.length) {
                        // A non-empty range from unmapped offsets calls manager.h(true); a
                        // collapsed or already mapped range makes the same two manager calls as a
                        // rejected range, and its value is still published.
                        if (!alreadyMapped && start != end) {
                            manager.h(true)
                        } else {
                            manager.p(false)
                            manager.n(none)
                        }
                        state.onValueChange.invoke(TextFieldValue(text, ui.text.TextRangeKt.TextRange(start, end), null))
                        changed = true
                    } else {
                        manager.p(false)
                        manager.n(none)
                    }
                } else {
                    manager.p(false)
                    manager.n(none)
                }
            }
        }
        return changed
    }
}
