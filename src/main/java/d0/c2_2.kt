// Invented name for foundation's internal TextFieldScrollerPosition; a and e stand for its offset and orientation state holders, read here through its own getters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State

internal typealias c2_2 = TextFieldScrollerPosition

/** The offset as a FloatState; its h() is the position's offset. */
internal val TextFieldScrollerPosition.a: FloatState
    get() {
        val position = this
        return object : FloatState {
            override val floatValue: Float get() = position.offset
        }
    }

/** The orientation as a State; its value is the position's orientation. */
internal val TextFieldScrollerPosition.e: State<Orientation>
    get() {
        val position = this
        return object : State<Orientation> {
            override val value: Orientation get() = position.orientation
        }
    }

fun FloatState.h(): Float = floatValue
