// Invented name for Compose's TextInputSession.
package l2

typealias h0 = androidx.compose.ui.text.input.TextInputSession
