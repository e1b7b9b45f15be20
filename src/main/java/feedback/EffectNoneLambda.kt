/*
 * A shared function object that always returns the single FeedbackInReviewEvent instance.
 */
package feedback

import events.FeedbackInReviewEvent

object EffectNoneLambda : () -> FeedbackInReviewEvent {

    override fun invoke(): FeedbackInReviewEvent {
        return FeedbackInReviewEvent.instance
    }
}
