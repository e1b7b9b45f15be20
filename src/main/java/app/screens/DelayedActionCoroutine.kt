/*
 * Dismisses the bottom event model, suspends 200 milliseconds, then calls onDone; cancelling
 * during the delay skips onDone.
 */
package app.screens

import com.elvemex.halal.bottom_event_feature.BottomEventViewModel
import kotlinx.coroutines.delay

internal suspend fun delayedActionCoroutine(model: BottomEventViewModel, onDone: () -> Unit) {
    model.dismiss()
    delay(200L)
    onDone()
}
