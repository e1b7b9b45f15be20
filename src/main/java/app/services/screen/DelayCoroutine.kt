/*
 * Suspends the calling coroutine for 500 ms without blocking its thread, then returns.
 */
package app.services.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayCoroutine(kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        delay(500)
    }
}
