/*
 * Picks one of three actions by e, casting the argument to the type that action needs and passing
 * the Long f along; any other e returns f.
 */
package foundation.text

import android.graphics.PorterDuffColorFilter
import android.os.Build
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CursorHandleLambda(
    @JvmField val e: Int,
    @JvmField val f: Long,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val type = e
        val value = f
        return when (type) {
            0 -> {
                val scope = o as g1.d_2
                // The radius is half of what i1.f_2.d returns; a result of 48f gives 24f.
                val radius = i1.f_2.d(scope.a.d()) / 2.0f
                val outline = kotlin.jvm.internal.k_2.B(scope, radius)
                // API 29 and newer take the filter from j1.m_2.a.a; older versions build a
                // PorterDuffColorFilter from f and the same 5.
                val colorFilter = j1.l_2(
                    value, 5,
                    if (Build.VERSION.SDK_INT >= 29) j1.m_2.a.a(value, 5)
                    else PorterDuffColorFilter(
                        androidx.compose.ui.graphics.a_2.v(value),
                        androidx.compose.ui.graphics.a_2.x(5)
                    )
                )
                scope.b(r.o_2(radius, outline, colorFilter, 3))
            }

            1 -> {
                // The receiver must also be a d2.j_2, or the second cast throws
                // ClassCastException.
                val receiver = o as SemanticsPropertyReceiver
                val key = f0.d0_2.c
                val handleInfo = f0.c0_2(m0.Cursor, f, 2, true)
                (receiver as d2.j_2).f(key, handleInfo)
                Unit
            }

            2 -> {
                val current = o as aa.k_2
                aa.k_2.a(current, f, 0, false, null, null, false, 62)
            }

            else -> value
        }
    }
}
