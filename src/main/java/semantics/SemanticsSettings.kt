// Invented name for Compose UI's SemanticsPropertyReceiver (the receiver of a semantics block).
package semantics

typealias SemanticsSettings = androidx.compose.ui.semantics.SemanticsPropertyReceiver
