package app.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.animation.core.tween
import r0.f1_2
import r0.x2_2
import androidx.compose.foundation.pager.PagerState

/**
 * Runs until cancelled; the first poll comes only after one interval.
 */
internal fun PeriodicPoller(
    intervalMillis: Long,
    viewModel: PagerState,
    refreshRequestId: f1_2,
): suspend CoroutineScope.() -> Unit = {
    delay(intervalMillis)
    while (true) {
        // A current id of 7 gives request 8.
        val requestId = viewModel.currentPage + 1
        viewModel.animateScrollToPage(requestId, animationSpec = tween(500))
        (refreshRequestId as x2_2).i(requestId)
        delay(intervalMillis)
    }
}
