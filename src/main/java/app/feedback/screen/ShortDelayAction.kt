/*
 * A suspend action that pauses the calling coroutine for 500 milliseconds and stays cancellable
 * during the wait.
 */
package app.feedback.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShortDelayAction(kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeMillis = 500L)
    }
}
