// Invented name for Compose's Density.
package s2

typealias b_2 = androidx.compose.ui.unit.Density
