/*
 * Polls once per frame while the scope is active, comparing the host's stored screen location with
 * the parent view's current one and refreshing the parent bounds when they differ.
 */
package ui.compose

import androidx.compose.ui.window.PopupLayout
import animation.checkInfinitePolicy
import coroutines.CoroutineScope
import frames.frameClock
import jobs.isScopeActive
import platform.AnimationPolicy
import kotlin.coroutines.coroutineContext

/**
 * Checks the parent view's location on screen every frame and updates the popup when it moved.
 */
class PositionTrackingCoroutine(
    private val owner: PopupLayout
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (isScopeActive(scope)) {
            checkInfinitePolicy(coroutineContext[AnimationPolicy.Key])
            // Suspends until the next frame, pacing the loop to one check per frame; the
            // ModifierProbe.SECOND callback it passes does nothing.
            frameClock(coroutineContext).awaitFrame(ModifierProbe.SECOND)

            // The previous x and y are saved before getLocationOnScreen writes the parent's
            // current position into this array, so the comparison sees both.
            val location = owner.locationOnScreen
            val parentX = location[0]
            val parentY = location[1]
            owner.parentView.getLocationOnScreen(location)

            if (parentX != location[0] || parentY != location[1]) {
                owner.updateParentBounds()
            }
        }
    }
}
