/*
 * Runs a timed flash: the flag turns on and visible is reported, then onFlash runs. The flag turns
 * off after 1.5 s, and hidden is reported 1 s later. A null onFlash skips everything.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun RefreshFlashJob(
    onFlash: (() -> Unit)?,
    onVisible: (Boolean) -> Unit,
    flashState: MutableState<Boolean>
) {
    if (onFlash == null) return

    flashState.value = true
    onVisible(true)
    onFlash()
    delay(1500)
    flashState.value = false
    delay(1000)
    onVisible(false)
}
