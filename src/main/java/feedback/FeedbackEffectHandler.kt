/*
 * A callback for incoming effects that finishes the screen when the right one arrives. When it
 * matches, it calls hideKeyboardThenComplete with the scope, state and keyboard controller, and
 * calls onDone as the last step. Which effect counts as a match depends on kind.
 */
package feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.catalog.ViewUtils.Companion.hideKeyboardThenComplete
import events.Event
import events.FeedbackInReviewEvent
import form.FormEffect
import form.SubmittedEffect
import kotlinx.coroutines.CoroutineScope

class FeedbackEffectHandler(
    val scope: CoroutineScope,
    state: State<Boolean>,
    val controller: SoftwareKeyboardController?,
    val onDone: () -> Unit,
    val kind: Int,
) : (Any?) -> Unit {
    val state: State<Boolean> = state

    override fun invoke(effect: Any?) {
                // Kind 0 waits for the in-review event, and any other kind waits for
                // SubmittedEffect. Any other matching effect is ignored.
                when (kind) {
                    0 -> {
                        // The cast throws if the effect is null or not an Event.
                        if (effect as Event == FeedbackInReviewEvent.instance) hideKeyboardThenComplete(
                            scope,
                            state,
                            controller,
                        ) { onDone() }
                    }

                    else -> {
                        // The cast throws if the effect is null or not a FormEffect.
                        if (effect as FormEffect == SubmittedEffect) hideKeyboardThenComplete(
                            scope,
                            state,
                            controller,
                        ) { onDone() }
                    }
                }
            }
        }
