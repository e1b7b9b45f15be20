// Invented name for Compose runtime's MutableState.
package r0

typealias h1_2<T> = androidx.compose.runtime.MutableState<T>
