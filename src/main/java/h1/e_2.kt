// Invented name for Compose UI's FocusManager.
package h1

typealias e_2 = androidx.compose.ui.focus.FocusManager
