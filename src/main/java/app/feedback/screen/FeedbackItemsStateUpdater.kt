package app.feedback.screen

object FeedbackItemsStateUpdater : (FeedbackScreenState) -> FeedbackScreenState {

    override fun invoke(it: FeedbackScreenState): FeedbackScreenState {
        // Keeps the same items and sets the second field to false.
        return FeedbackScreenState(items = it.items, false)
    }
}
