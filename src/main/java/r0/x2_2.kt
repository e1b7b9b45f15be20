// Invented name for Compose's MutableIntState as its snapshot implementation is cast to (h() reads it, i() writes it).
package r0

typealias x2_2 = androidx.compose.runtime.MutableIntState
