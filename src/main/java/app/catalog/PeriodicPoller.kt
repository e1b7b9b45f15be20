package app.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import animation.e_2
import r0.f1_2
import r0.x2_2
import z.j0

/**
 * Runs until cancelled; the first poll comes only after one interval.
 */
internal fun PeriodicPoller(
    intervalMillis: Long,
    viewModel: j0,
    refreshRequestId: f1_2,
): suspend CoroutineScope.() -> Unit = {
    delay(intervalMillis)
    while (true) {
        // A current id of 7 gives request 8.
        val requestId = viewModel.e.b.h() + 1
        j0.g(viewModel, requestId, e_2.u(500, 0, null, 6), 2)
        (refreshRequestId as x2_2).i(requestId)
        delay(intervalMillis)
    }
}
