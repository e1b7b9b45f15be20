/*
 * Two-argument callback that, given a Composer and changed flags, calls one of two functions
 * taking a Composer with the stored f, i, g and h; e chooses which function runs.
 */
package foundation.text

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextStyle

class RestartLambda(
    @JvmField val f: Long,
    @JvmField val i: Any?,
    @JvmField val g: (Any?, Any?) -> Any?,
    @JvmField val h: Int,
    @JvmField val e: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    fun a(composer: Composer, changed: Int) {
        val type = e
        val flags = h
        val target = i
        // e picks the cast for i: 0 needs d1.p_2, any other value needs TextStyle; a mismatch throws
        // ClassCastException.
        when (type) {
            // The lowest bit is set on h before updateChangedFlags, so h = 4 becomes 5.
            0 -> d0.e_2.a(f, target as d1.p_2, g, composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            else -> cb.b0_2.f(f, target as TextStyle, g, composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Both branches do the same thing; the real choice by e happens in a().
        return when (e) {
            0 -> {
                a(o as Composer, (o1 as Number).toInt())
                Unit
            }

            else -> {
                a(o as Composer, (o1 as Number).toInt())
                Unit
            }
        }
    }
}
