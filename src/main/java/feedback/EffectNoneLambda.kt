package feedback

/**
 * Stateless singleton; every call returns the same FeedbackInReviewEvent.
 */
object EffectNoneLambda : () -> FeedbackInReviewEvent {

    override fun invoke(): FeedbackInReviewEvent {
        return FeedbackInReviewEvent
    }
}
