package d0

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.TextFieldValue

class b0_2(
    @JvmField val e: l2.t_2,
    @JvmField val f: Boolean,
    @JvmField val g: TextFieldValue,
    @JvmField val h: f0.u0_2,
    @JvmField val i: e2_2,
) : Lambda<Any?>(3), sa.f_2 {
    override fun d(o: Any?, o1: Any?, o2: Any?): Any? {
        var start = (o as Number).toInt()
        var end = (o1 as Number).toInt()
        val alreadyMapped = o2 as Boolean
        val offsetMapping = e
        // Unless the offsets are already mapped, both ends pass through e before they are
        // compared.
        if (!alreadyMapped) {
            start = offsetMapping.a(start)
        }
        if (!alreadyMapped) {
            end = offsetMapping.a(end)
        }
        var changed = false
        // Nothing changes unless f is true and the range differs from the current selection.
        if (f) {
            val value = g
            val selection = value.b
            if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                val none = n0_2.None
                val manager = h
                // A negative end or one past the text length leaves the selection as it is, resets
                // the manager and returns false.
                if (minOf(start, end) >= 0) {
                    val text = value.a
                    if (maxOf(start, end) <= text.a.length) {
                        // Only a non-empty range that needed mapping calls h(true); any other
                        // range resets the manager.
                        if (!alreadyMapped && start != end) {
                            manager.h(true)
                        } else {
                            manager.p(false)
                            manager.n(none)
                        }
                        // The text is kept; only the selection becomes start..end, for example
                        // 2..5.
                        i.t.invoke(TextFieldValue(text, r0.u_2.l(start, end), null))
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
