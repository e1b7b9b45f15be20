/*
 * Plays haptic feedback for a pull-to-refresh gesture, suspending between pulses. It only reads
 * the states it is given; isBusy is never written here.
 */
package app.catalog

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
suspend fun LoadingIndicatorJob(
    hapticFeedback: HapticFeedback,
    pullRefreshState: PullRefreshState,
    isRefreshing: State<Boolean>,
    isBusy: MutableState<Boolean>
) {
    // While refreshing, it plays two text-handle ticks and then a long press, spaced 70 ms and 100
    // ms apart, so the pattern spans about 170 ms.
    if (isRefreshing.value) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        delay(70)
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        delay(100)
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    } else {
        // When not refreshing, it plays one long press, and only if not busy and the indicator has
        // been pulled at all.
        if (!isBusy.value && pullRefreshState.progress > 0f) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }
}
