package app.services.screen

import kotlinx.coroutines.delay

class DelayCoroutine {

    suspend operator fun invoke() {

        // Suspends for 500 ms; cancelling the coroutine ends the wait early.
        delay(500)
    }
}
