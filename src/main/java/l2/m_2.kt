// Invented name for Compose's FinishComposingTextCommand.
package l2

typealias m_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
