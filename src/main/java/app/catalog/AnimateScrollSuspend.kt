/*
 * Suspends until the list finishes animating its scroll back to the first item.
 */
package app.catalog

import androidx.compose.foundation.lazy.LazyListState

suspend fun AnimateScrollSuspend(
    state: LazyListState
) {
    state.animateScrollToItem(index = 0)
}
