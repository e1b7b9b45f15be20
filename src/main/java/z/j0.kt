// Invented name for foundation's PagerState.
package z

typealias j0 = androidx.compose.foundation.pager.PagerState
