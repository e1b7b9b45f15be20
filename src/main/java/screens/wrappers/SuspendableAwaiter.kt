package screens.wrappers

import app.compose.functions.AwaitHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendableAwaiter: AwaitHandle {

    private var continuation: Continuation<Unit>? = null
    private var cancelled = false

    suspend fun await() {
        if (cancelled) return

        // Each await releases the one before it, then waits to be released by the next.
        val previous = continuation
        previous?.resume(Unit)

        suspendCoroutine { cont ->
            continuation = cont
        }
    }
}
