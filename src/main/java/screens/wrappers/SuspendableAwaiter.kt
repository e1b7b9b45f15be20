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

        // The earlier waiter resumes only once this call is itself resumed, so each await releases
        // the one before it.
        val previous = continuation

        suspendCoroutine { cont ->
            continuation = cont
        }

        previous?.resume(Unit)
    }
}
