@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose UI's ReusableGraphicsLayerScope.mutatedFields (internal there) on a layer block's GraphicsLayerScope: the
// layer's own scope's changed-fields mask, handed on to that scope.
package ui.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope

internal var GraphicsLayerScope.mutatedFields: Int
    get() = (this as ReusableGraphicsLayerScope).mutatedFields
    set(value) {
        (this as ReusableGraphicsLayerScope).mutatedFields = value
    }
