@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Fields
import j1.a0_2
import j1.o0_2
import j1.r0_2
import ui.graphics.mutatedFields

/**
 * Sets the shadow elevation (scaled by the density), the shape, the clip flag and the two shadow colors
 * on the layer.
 */
internal fun LayerBlock(
    elevation: Float,
    shape: r0_2,
    clip: Boolean,
    ambientColor: Long,
    spotColor: Long,
): (a0_2) -> Unit = { layerScope ->
    val scope = layerScope as o0_2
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
