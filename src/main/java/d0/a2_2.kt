package d0

import kotlin.jvm.internal.Lambda
import s.l3_2
import androidx.compose.foundation.gestures.Orientation

class a2_2(
    @JvmField val e: c2_2,
    @JvmField val f: Boolean,
    @JvmField val g: u.n_2,
) : Lambda<Any?>(3), sa.f_2 {
    override fun d(modifier: Any?, composerValue: Any?, changed: Any?): Any? {
        val composer = composerValue as r0.s_2
        // Each Z call opens a group that a later t(false) closes; the five opens and five closes
        // must stay paired in this order.
        composer.Z(805428266)
        val isRtl = composer.m(z1.t1_2.k) == s2.l_2.Rtl
        val state = e
        // Reversed when the orientation is Vertical, or when the layout is not RTL.
        val reverseDirection = state.e.value as Orientation == Orientation.Vertical || !isRtl
        composer.Z(753734506)
        val stateChanged = composer.g(state)
        var onDelta = composer.P()
        val empty = r0.m_2.a
        // The delta callback is rebuilt when state changes or the slot holds the empty marker.
        if (stateChanged || onDelta === empty) {
            onDelta = n.w_2(21, state)
            composer.l0(onDelta)
        }
        @Suppress("UNCHECKED_CAST")
        val deltaCallback = onDelta as (Any?) -> Any?
        composer.t(false)
        composer.Z(-180460798)
        val updatedCallback = r0.u_2.Z0(deltaCallback, composer)
        composer.Z(-492369756)
        var scrollableState = composer.P()
        // Created only while the slot is empty; later changes to state do not recreate it.
        if (scrollableState === empty) {
            val created = s.z0_2(s.w1_2(updatedCallback, 1))
            composer.l0(created)
            scrollableState = created
        }
        composer.t(false)
        val scrollable = scrollableState as l3_2
        composer.t(false)
        composer.Z(511388516)
        // The connection is rebuilt if either the scrollable or state changes.
        val dependenciesChanged = composer.g(scrollable) or composer.g(state)
        var connection = composer.P()
        if (dependenciesChanged || connection === empty) {
            connection = z1_2(scrollable, state)
            composer.l0(connection)
        }
        composer.t(false)
        // Enabled only when f is true and state.b.h() is non-zero.
        val result = androidx.compose.foundation.gestures.a_2.c(
            d1.m_2.b,
            connection as z1_2,
            state.e.value as Orientation,
            null,
            f && state.b.h() != 0.0f,
            reverseDirection,
            null,
            g
        )
        composer.t(false)
        return result
    }
}
