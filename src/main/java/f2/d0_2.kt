// Invented name for Compose's TextStyle.
package f2

typealias d0_2 = androidx.compose.ui.text.TextStyle
