@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.map

import androidx.compose.foundation.text.TextFieldScrollerPosition

class SizeCheckPredicate(
    val position: TextFieldScrollerPosition,
    val mode: Int
) : () -> Boolean {

    /**
     * Mode 0 checks for a positive offset. Any other mode checks that the offset is strictly below
     * the maximum, so equal values give false.
     */
    fun evaluate(): Boolean {
        return if (mode == 0) {
            if (position.offset > 0f) true else false
        } else {
            if (position.offset < position.maximum) true else false
        }
    }

    override fun invoke(): Boolean {
        return evaluate()
    }
}
