package app.catalog

import h1.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import r0.h1_2

internal fun DebouncedAction(action: k_2, flag: h1_2<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (flag.value) {
        // The flag is read once before waiting; a later change won't cancel the action.
        delay(500L)
        action.requestFocus()
    }
}
