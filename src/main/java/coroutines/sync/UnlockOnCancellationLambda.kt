package coroutines.sync

import kotlinx.coroutines.sync.MutexImpl

internal class UnlockOnCancellationLambda(
    private val mutex: MutexImpl,
    private val waiter: MutexImpl.CancellableContinuationWithOwner,
    private val kind: Int,
) : Function1<Throwable, Unit> {
    /**
     * The cause is ignored. A nonzero kind first sets the waiter's owner on the mutex.
     */
    override fun invoke(cause: Throwable) {
        when (kind) {
            0 -> {
                mutex.unlock(waiter.owner)
            }

            else -> {
                MutexImpl.h.set(mutex, waiter.owner)
                mutex.unlock(waiter.owner)
            }
        }
    }
}
