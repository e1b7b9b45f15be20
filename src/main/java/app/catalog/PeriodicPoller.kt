/*
 * Builds an endless coroutine that waits one interval, then repeatedly animates the pager to the
 * next page and records that page before waiting again.
 */
package app.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.pager.PagerState

internal fun PeriodicPoller(
    intervalMillis: Long,
    pagerState: PagerState,
    requestedPage: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    delay(intervalMillis)
    while (true) {
        // Page 7 gives page 8.
        val nextPage = pagerState.currentPage + 1
        pagerState.animateScrollToPage(nextPage, animationSpec = tween(500))
        // Set only after animateScrollToPage returns.
        requestedPage.intValue = nextPage
        delay(intervalMillis)
    }
}
