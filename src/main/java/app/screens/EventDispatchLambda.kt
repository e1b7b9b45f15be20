/*
 * Routes events passed to a one-argument callback into coroutines on the given scope. Kind 0
 * expects an Event: it shows a moderation notice for FeedbackInReviewEvent and then launches
 * followUp for every event. Any other kind expects an ErrorEvent and shows its message.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import events.ErrorEvent
import events.Event
import events.FeedbackInReviewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EventDispatchLambda(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val notifier: SnackbarHostState,
    private val followUp: suspend () -> Unit = {},
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the argument is null or not an Event.
                val event = p1 as Event
                if (event is FeedbackInReviewEvent) {
                    // The notice and followUp are separate coroutines, so followUp is not held
                    // back while showSnackbar suspends waiting for the snackbar to close.
                    scope.launch { reviewNoticeCoroutine(notifier) }
                }
                scope.launch { followUp() }
            }
            else -> {
                val event = p1 as ErrorEvent
                scope.launch { noticeTextCoroutine(notifier, event) }
            }
        }
    }
}
