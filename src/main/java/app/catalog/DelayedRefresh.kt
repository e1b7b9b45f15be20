package app.catalog

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

/**
 * Coroutine body for launch; calls PagerState.s with the view model and 100.
 */
internal fun DelayedRefresh(viewModel: PagerState): suspend CoroutineScope.() -> Unit = {
    PagerState.s(viewModel, 100)
}
