// Invented name for Compose's MutableState, as a state passed on without its type argument.
package r0

typealias o1_2 = androidx.compose.runtime.MutableState<Any?>
