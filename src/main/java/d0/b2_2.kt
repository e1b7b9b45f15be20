package d0

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.gestures.Orientation

class b2_2(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(saverScope: Any?, value: Any?): Any? {
        val state = value as c2_2
        // Saved as a two-element list: state.a.h(), then whether the orientation is Vertical. Any
        // reader must keep this order.
        return listOf(state.a.h(), state.e.value as Orientation == Orientation.Vertical)
    }

    companion object {
        @JvmField
        val e = b2_2(2)
    }
}
