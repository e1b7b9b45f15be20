// Invented name for Compose's DeleteAllCommand.
package l2

typealias g_2 = androidx.compose.ui.text.input.DeleteAllCommand
