/*
 * Runs one fixed action on a text field manager, chosen by mode. Modes 0 to 3 make a single call
 * and return true. Modes 4 to 6 make a call followed by l() and return Unit. Every other mode
 * selects all text.
 */
package app.map

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldActions(
    val manager: f0.u0_2,
    val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0, 1, 2, 3 -> {
                return triggerActionResult()
            }

            else -> {
                triggerAction()
                return Unit
            }
        }
    }

    fun triggerAction() {
        when (mode) {
            4 -> {
                manager.d(true)
                manager.l()
            }

            5 -> {
                manager.f()
                manager.l()
            }

            6 -> {
                manager.m()
                manager.l()
            }

            else -> {
                // Select the whole text
                val value = f0.u0_2.e(
                    manager.k().a,
                    ui.text.TextRangeKt.TextRange(0, manager.k().a.a.length)
                )
                manager.c.invoke(value)
                // Only the selection from the new value is copied into q, and q keeps its own
                // text; for "hello", q gets the range 0 to 5.
                manager.q = TextFieldValue.a(manager.q, null, value.b, 5)
                manager.h(true)
            }
        }
    }

    fun triggerActionResult(): Boolean {
        when (mode) {
            0 -> {
                manager.m()
            }

            1 -> {
                manager.h(true)
            }

            2 -> {
                manager.d(true)
            }

            else -> {
                // Mode 3 lands here.
                manager.f()
            }
        }
        return true
    }
}
