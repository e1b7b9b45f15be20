package app.feedback.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShortDelayAction {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for half a second; cancelling the caller ends it early.
        delay(timeMillis = 500L)
    }
}
