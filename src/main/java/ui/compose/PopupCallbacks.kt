/*
 * Forwards layout callbacks to a popup host. Type 0 passes on the parent's coordinates, type 1
 * records the measured content size and repositions, and any other type runs a runnable on the
 * host's handler thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package ui.compose

import android.os.Looper
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * Single-argument callbacks of [PopupLayout], selected by [type].
 */
class PopupCallbacks(private val owner: PopupLayout, private val type: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                val coordinates = (param as LayoutCoordinates).parentLayoutCoordinates
                // The !! throws NullPointerException when the coordinates have no parent layout.
                owner.updateParentLayoutCoordinates(coordinates!!)
            }

            1 -> {
                // The size is stored before updatePosition, so the new position is computed from
                // the new size.
                owner.popupContentSize = param as IntSize
                owner.updatePosition()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val runnable = param as () -> Unit
                // Run directly on the host's thread, otherwise post to its handler
                if (owner.handler?.looper == Looper.myLooper()) {
                    runnable()
                } else {
                    // With a null handler the runnable runs directly only on a thread without a
                    // looper, where both sides of the check are null; otherwise the safe call
                    // skips posting and the runnable does not run.
                    owner.handler?.post(runnable)
                }
            }
        }
    }
}
