@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundation.text

import androidx.compose.foundation.text.TextFieldScrollerPosition
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.gestures.Orientation

class ScrollerPositionSaveLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(saverScope: Any?, value: Any?): Any? {
        val state = value as TextFieldScrollerPosition
        // Saved as a two-element list: the offset, then whether the orientation is Vertical. Any
        // reader must keep this order.
        return listOf(state.offset, state.orientation == Orientation.Vertical)
    }

    companion object {
        @JvmField
        val INSTANCE = ScrollerPositionSaveLambda(2)
    }
}
