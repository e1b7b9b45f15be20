/*
 * A reducer that keeps the current items and rebuilds the state with its second argument set to
 * false.
 */
package app.feedback.screen

import reviews.FeedbackScreenState

object FeedbackItemsStateUpdater : (FeedbackScreenState) -> FeedbackScreenState {

    override fun invoke(it: FeedbackScreenState): FeedbackScreenState {
        return FeedbackScreenState(items = it.items, false)
    }
}
