package foundation.text

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda
import s.l3_2
import androidx.compose.foundation.gestures.Orientation

class TextFieldScrollableLambda(
    @JvmField val scrollerPosition: TextFieldScrollerPosition,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: u.n_2,
) : Lambda<Any?>(3), sa.f_2 {
    override fun d(modifier: Any?, composerValue: Any?, changed: Any?): Any? {
        val composer = composerValue as ComposerImpl
        // Each Z call opens a group that a later t(false) closes; the five opens and five closes
        // must stay paired in this order.
        composer.Z(805428266)
        val isRtl = composer.m(z1.t1_2.k) == LayoutDirection.Rtl
        // Reversed when the orientation is Vertical, or when the layout is not RTL.
        val reverseDirection = scrollerPosition.orientation as Orientation == Orientation.Vertical || !isRtl
        composer.Z(753734506)
        val stateChanged = composer.g(scrollerPosition)
        var onDelta = composer.P()
        val empty = Composer.Empty
        // The delta callback is rebuilt when scrollerPosition changes or the slot holds the empty marker.
        if (stateChanged || onDelta === empty) {
            onDelta = n.w_2(21, scrollerPosition)
            composer.l0(onDelta)
        }
        @Suppress("UNCHECKED_CAST")
        val deltaCallback = onDelta as (Any?) -> Any?
        composer.t(false)
        composer.Z(-180460798)
        val updatedCallback = r0.u_2.Z0(deltaCallback, composer)
        composer.Z(-492369756)
        var scrollableState = composer.P()
        // Created only while the slot is empty; later changes to scrollerPosition do not recreate it.
        if (scrollableState === empty) {
            val created = s.z0_2(s.w1_2(updatedCallback, 1))
            composer.l0(created)
            scrollableState = created
        }
        composer.t(false)
        val scrollable = scrollableState as l3_2
        composer.t(false)
        composer.Z(511388516)
        // The connection is rebuilt if either the scrollable or scrollerPosition changes.
        val dependenciesChanged = composer.g(scrollable) or composer.g(scrollerPosition)
        var connection = composer.P()
        if (dependenciesChanged || connection === empty) {
            connection = d0.z1_2(scrollable, scrollerPosition)
            composer.l0(connection)
        }
        composer.t(false)
        // Enabled only when enabled is true and the maximum offset is non-zero.
        val result = androidx.compose.foundation.gestures.a_2.c(
            d1.m_2.b,
            connection as d0.z1_2,
            scrollerPosition.orientation as Orientation,
            null,
            enabled && scrollerPosition.maximum != 0.0f,
            reverseDirection,
            null,
            interactionSource
        )
        composer.t(false)
        return result
    }
}
