// Invented name for Compose's EditCommand.
package l2

typealias j_2 = androidx.compose.ui.text.input.EditCommand
