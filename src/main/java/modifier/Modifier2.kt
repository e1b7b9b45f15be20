// Invented name for Compose UI's Modifier.
package modifier

typealias Modifier2 = androidx.compose.ui.Modifier
