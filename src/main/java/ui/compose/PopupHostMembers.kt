// Shrunk member names the popup callbacks call on Compose UI classes.
package ui.compose

import androidx.compose.ui.layout.LayoutCoordinates

/** The parent layout's coordinates (LayoutCoordinates.parentLayoutCoordinates). */
fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentLayoutCoordinates
