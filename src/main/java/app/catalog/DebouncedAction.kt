/*
 * Builds a coroutine body that, if the flag is true when it starts, waits 500 ms and then requests
 * focus.
 */
package app.catalog

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal fun DebouncedAction(action: FocusRequester, flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (flag.value) {
        delay(500L)
        action.requestFocus()
    }
}
