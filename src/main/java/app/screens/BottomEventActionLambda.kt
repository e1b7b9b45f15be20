/*
 * Clears keyboard focus and then dismisses the bottom event view model when invoked; kind 2 and
 * every other kind run the same two steps in the same order.
 */
package app.screens

import androidx.compose.ui.focus.FocusManager
import com.elvemex.halal.bottom_event_feature.BottomEventViewModel

internal class BottomEventActionLambda(
    private val kind: Int,
    private val focusManager: FocusManager,
    private val model: BottomEventViewModel,
) : () -> Unit {
    override fun invoke() = runBottomAction()

    private fun runBottomAction() = when (kind) {
        2 -> {
            focusManager.clearFocus()
            model.dismiss()
        }
        else -> {
            focusManager.clearFocus()
            model.dismiss()
        }
    }
}
