package app.ui.layer

import j1.a0_2
import j1.o0_2
import j1.r0_2

/**
 * Sets a density-scaled value, the shape, the clip flag and two colors on the layer.
 */
internal fun LayerBlock(
    scale: Float,
    shape: r0_2,
    clip: Boolean,
    ambientColor: Long,
    spotColor: Long,
): (a0_2) -> Unit = { layerScope ->
    val scope = layerScope as o0_2
    scope.k(scope.r.a() * scale)
    scope.l(shape)
    if (scope.p != clip) {
        // Marks the clip flag as changed before storing it.
        scope.a = scope.a or 0x4000
        // Reached only when the flag differs, so setting the same clip value again leaves the
        // change bits as they were.
        scope.p = clip
    }
    scope.c(ambientColor)
    scope.m(spotColor)
}
