package app.facility

import events.AuthEvent
import events.ErrorEvent
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.FeedbackExists
import kotlinx.coroutines.flow.first

object SubmitFeedbackAction {
    suspend fun run(viewModel: FacilityCardScreenViewModel, feedbackText: String) {
        // Only the first emitted auth value is used.
        val isAuthorized = viewModel.tokenProvider.dataFlow().first()
        if (!isAuthorized) {
            viewModel.eventBus.handleEvent(AuthEvent)
            return
        }
        // Any non-success result ends silently, with no event and no effect.
        val feedbackResult = viewModel.apiRepository.isFeedbackExists(feedbackText)
        if (feedbackResult is Result.Success) {
            // The feedback screen opens only when no earlier feedback exists. Otherwise an error
            // event is raised.
            if ((feedbackResult.value as FeedbackExists).hasFeedback) {
                viewModel.eventBus.handleError(ErrorEvent("Вы уже оставили отзыв."))
            } else {
                viewModel.sendEffect(OpenFeedback)
            }
        }
    }
}
