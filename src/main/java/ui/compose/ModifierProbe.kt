@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.compose

import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Single-argument callbacks for semantics, frame and attach handling, selected by [actionType].
 */
class ModifierProbe(private val actionType: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> (value as SemanticsPropertyReceiver).set(SemanticsProperties.IsPopup, Unit)
            // Types 1, 2 and 4 do nothing with their argument.
            1, 2, 4 -> {}
            3 -> (value as SemanticsPropertyReceiver).set(SemanticsProperties.IsDialog, Unit)
            else -> {
                // Other types, including SIXTH, expect a PopupLayout and reposition it only while
                // attached to a window.
                val host = value as PopupLayout
                if (host.isAttachedToWindow) {
                    host.updatePosition()
                }
            }
        }
    }

    companion object {
        val FIRST = ModifierProbe(0)
        val SECOND = ModifierProbe(1)
        val THIRD = ModifierProbe(2)
        val FOURTH = ModifierProbe(3)
        val FIFTH = ModifierProbe(4)
        val SIXTH = ModifierProbe(5)
    }
}
