/*
 * Waits one second, lowers the shared state by one (for example from 5 to 4), then passes the new
 * value to onTick; stops at zero.
 */
package countdown

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal suspend fun CountdownTicker(remainingSeconds: MutableLongState, onTick: (Long) -> Unit) {
    if (remainingSeconds.longValue <= 0) return

    delay(1_000L)

    remainingSeconds.longValue = remainingSeconds.longValue - 1
    onTick(remainingSeconds.longValue)
}
