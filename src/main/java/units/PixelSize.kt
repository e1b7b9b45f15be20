// Invented name for Compose's IntSize.
package units

typealias PixelSize = androidx.compose.ui.unit.IntSize
