@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.map

import app.map.c2_2

class SizeCheckPredicate(
    val position: c2_2,
    val mode: Int
) : () -> Boolean {

    /**
     * Mode 0 checks for a positive a.h(). Any other mode checks that a.h() is strictly below
     * b.h(), so equal values give false.
     */
    fun evaluate(): Boolean {
        return if (mode == 0) {
            if (position.a.h() > 0f) true else false
        } else {
            if (position.a.h() < position.b.h()) true else false
        }
    }

    override fun invoke(): Boolean {
        return evaluate()
    }
}
