/*
 * Waits one second and then reports remaining minus one, but does nothing when remaining is zero
 * or below.
 */
package countdown

import kotlinx.coroutines.delay

internal suspend fun CountdownLoop(remaining: Long, onTick: (Long) -> Unit) {
    if (remaining <= 0) return

    delay(1_000L)

    onTick(remaining - 1)
}
