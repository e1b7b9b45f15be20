// Invented name for Compose UI's FocusRequester.
package h1

typealias k_2 = androidx.compose.ui.focus.FocusRequester
