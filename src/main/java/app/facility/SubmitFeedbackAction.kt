/*
 * Coroutine body that gates opening the feedback form. It first requires the token provider's
 * current value to report an authorized session, then asks the API whether feedback for the
 * facility already exists. An unauthorized user gets an AuthEvent, existing feedback produces an
 * error event, and otherwise the OpenFeedback effect runs.
 */
package app.facility

import events.AuthEvent
import events.ErrorEvent
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.FeedbackExists
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SubmitFeedbackAction(
    private val viewModel: FacilityCardScreenViewModel,
    private val facilityId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emitted value is taken, so the check uses the state at call time.
        val isAuthorized = viewModel.tokenProvider.dataFlow().first()
        if (!isAuthorized) {
            viewModel.eventBus.handleEvent(AuthEvent.instance)
            return
        }
        val feedbackResult = viewModel.apiRepository.isFeedbackExists(facilityId)
        // A failed existence check emits nothing, so no event or effect follows.
        if (feedbackResult is Result.Success) {
            if ((feedbackResult.value as FeedbackExists).hasFeedback) {
                viewModel.eventBus.handleError(ErrorEvent("Вы уже оставили отзыв."))
            } else {
                viewModel.runEffect { OpenFeedback }
            }
        }
    }
}
