package app.catalog

import kotlinx.coroutines.CoroutineScope
import z.j0

/**
 * Coroutine body for launch; calls j0.s with the view model and 100.
 */
internal fun DelayedRefresh(viewModel: j0): suspend CoroutineScope.() -> Unit = {
    j0.s(viewModel, 100)
}
