// Obfuscated names for Compose graphics' GraphicsLayerScope (the layer block's receiver, also as the scope it is cast to) and Shape.
package j1

typealias a0_2 = androidx.compose.ui.graphics.GraphicsLayerScope

typealias o0_2 = androidx.compose.ui.graphics.GraphicsLayerScope

typealias r0_2 = androidx.compose.ui.graphics.Shape
