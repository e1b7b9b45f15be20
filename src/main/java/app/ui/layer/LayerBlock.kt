@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Fields
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import ui.graphics.mutatedFields

/**
 * Sets the shadow elevation (scaled by the density), the shape, the clip flag and the two shadow colors
 * on the layer.
 */
internal fun LayerBlock(
    elevation: Float,
    shape: Shape,
    clip: Boolean,
    ambientColor: Long,
    spotColor: Long,
): (GraphicsLayerScope) -> Unit = { scope ->
    scope.shadowElevation = scope.density * elevation
    scope.shape = shape
    if (scope.clip != clip) {
        // Marks the clip flag as changed before storing it.
        scope.mutatedFields = scope.mutatedFields or Fields.Clip
        // Reached only when the flag differs, so setting the same clip value again leaves the
        // change bits as they were.
        scope.clip = clip
    }
    scope.ambientShadowColor = Color(ambientColor.toULong())
    scope.spotShadowColor = Color(spotColor.toULong())
}
