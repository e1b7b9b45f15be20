package reviews

import app.viewmodel.UiEvent

/** An input of the feedback list screen. */
sealed interface FeedbackScreenEvent : UiEvent

/** Starts loading the feedback of the facility with this id. */
data class LoadTrigger(val id: String) : FeedbackScreenEvent
