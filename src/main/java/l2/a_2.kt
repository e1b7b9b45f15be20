// Invented name for Compose's CommitTextCommand.
package l2

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
