// Invented name for Compose's MutableIntState.
package r0

typealias f1_2 = androidx.compose.runtime.MutableIntState
