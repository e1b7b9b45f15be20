package feedback

import reviews.FeedbackScreenState

/**
 * Marks the feedback list as loading, keeping its items.
 */
object LoadingStatus : (FeedbackScreenState) -> FeedbackScreenState {
    override fun invoke(state: FeedbackScreenState): FeedbackScreenState = state.copy(isLoading = true)
}
