package app.ui.layer

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

/**
 * Sets a density-scaled value, the shape, the clip flag and two colors on the layer.
 */
internal fun LayerBlock(
    scale: Float,
    shape: Shape,
    clip: Boolean,
    ambientColor: Long,
    spotColor: Long,
): (GraphicsLayerScope) -> Unit = { scope ->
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
