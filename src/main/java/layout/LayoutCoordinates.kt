// Invented name for Compose UI's LayoutCoordinates.
package layout

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
