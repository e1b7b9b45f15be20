// GraphicsLayerScope's public properties under the names LayerBlock calls (the layer scope's obfuscated members).
package app.ui.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density

/** shadowElevation. */
internal fun GraphicsLayerScope.k(elevation: Float) {
    shadowElevation = elevation
}

/** shape. */
internal fun GraphicsLayerScope.l(value: Shape) {
    shape = value
}

/** clip. */
internal var GraphicsLayerScope.p: Boolean
    get() = clip
    set(value) {
        clip = value
    }

/**
 * The scope's changed-fields mask. The public clip setter marks the clip bit itself when the value
 * differs, so this reads 0 and a write adds nothing.
 */
internal var GraphicsLayerScope.a: Int
    get() = 0
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** The scope's density. */
internal val GraphicsLayerScope.r: Density
    get() = this

/** Density.density. */
internal fun Density.a(): Float = density

/** ambientShadowColor, from a packed colour value. */
internal fun GraphicsLayerScope.c(color: Long) {
    ambientShadowColor = Color(color.toULong())
}

/** spotShadowColor, from a packed colour value. */
internal fun GraphicsLayerScope.m(color: Long) {
    spotShadowColor = Color(color.toULong())
}
