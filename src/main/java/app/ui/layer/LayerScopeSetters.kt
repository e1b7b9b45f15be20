@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// GraphicsLayerScope's public properties under the names LayerBlock calls (the layer scope's obfuscated members).
package app.ui.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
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

/** The scope's changed-fields mask (the layer's own ReusableGraphicsLayerScope.mutatedFields, internal to Compose UI). */
internal var GraphicsLayerScope.a: Int
    get() = (this as ReusableGraphicsLayerScope).mutatedFields
    set(value) {
        (this as ReusableGraphicsLayerScope).mutatedFields = value
    }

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
