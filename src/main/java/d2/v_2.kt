// Invented name for Compose's SemanticsPropertyReceiver.
package d2

typealias v_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
