// Invented name for Compose's Dp.
package s2

typealias e_2 = androidx.compose.ui.unit.Dp
