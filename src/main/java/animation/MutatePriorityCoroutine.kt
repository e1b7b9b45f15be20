/*
 * Runs block under the mutex only after claiming the shared mutatorState slot with a priority: a
 * caller of equal or higher priority takes the slot and cancels the previous holder's job, while a
 * lower one is refused. When block ends, normally or by exception, the slot is cleared only if it
 * still holds this call's state.
 */
package animation

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun <R> CoroutineScope.mutatePriority(
    priority: Int,
    mutatorState: AtomicReference<MutatorState?>,
    mutex: Mutex,
    block: suspend () -> R,
): R {
    // Throws NullPointerException when the context carries no Job, because the job is needed for a
    // later caller to cancel this one.
    val currentMutationJob: Job = coroutineContext[Job]!!
    val newMutationState = MutatorState(priority, currentMutationJob)
    while (true) {
        val oldState = mutatorState.get()
        // A running mutation of higher priority cannot be taken over.
        if (oldState != null && priority < oldState.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // A failed compareAndSet means another caller changed the slot after get, so the loop
        // rereads it and checks the priority again.
        if (mutatorState.compareAndSet(oldState, newMutationState)) {
            // Cancelling the old holder lets it leave withLock so this call can get the mutex.
            oldState?.job?.cancel(MutationInterruptedException(0, 0))
            break
        }
    }

    return mutex.withLock {
        try {
            block()
        } finally {
            while (true) {
                // A newer caller may already own the slot, and clearing it then would erase that
                // caller's claim.
                val oldState = mutatorState.get()
                if (
                    if (oldState === newMutationState) {
                        !mutatorState.compareAndSet(oldState, null)
                    } else {
                        break
                    }
                ) {
                    // Lost the race
                } else {
                    break
                }
            }
        }
    }
}
