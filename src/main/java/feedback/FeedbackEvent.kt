package feedback

import app.viewmodel.UiEvent

/** An input of the create-feedback screen. */
sealed class FeedbackEvent : UiEvent

/** Sends the comment and rating as feedback on the facility. */
class SendFeedback(
    @JvmField val facilityId: String,
    @JvmField val text: String,
    @JvmField val rating: Int,
) : FeedbackEvent()
