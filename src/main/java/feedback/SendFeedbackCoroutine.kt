/*
 * Posts a facility's feedback text and rating through the view model's repository. On success it
 * runs the EffectNoneLambda effect and then sends FeedbackInReviewEvent.instance on the event bus.
 */
package feedback

import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.halal_component.shared_model.network.FeedbackToPost
import events.FeedbackInReviewEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SendFeedbackCoroutine(
    private val viewModel: CreateFeedbackScreenViewModel,
    private val facilityId: String,
    private val text: String,
    private val rating: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.apiRepository.postFeedBack(facilityId, FeedbackToPost(text, rating))

        // When the post fails, no effect runs and no event is sent, so nothing on the screen
        // reacts to the failure.
        if (result.isSuccess) {
            viewModel.runEffect(EffectNoneLambda)
            viewModel.eventBus.handleEvent(FeedbackInReviewEvent.instance)
        }
    }
}
