package app.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import z.j0

/**
 * Runs until cancelled; the first poll comes only after one interval.
 */
internal fun PeriodicPoller(
    intervalMillis: Long,
    viewModel: j0,
    refreshRequestId: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    delay(intervalMillis)
    while (true) {
        // A current id of 7 gives request 8.
        val requestId = viewModel.currentPage + 1
        viewModel.animateScrollToPage(requestId, animationSpec = tween(500))
        refreshRequestId.i(requestId)
        delay(intervalMillis)
    }
}
