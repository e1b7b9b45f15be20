package feedback

import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.halal_component.shared_model.network.FeedbackToPost
import events.FeedbackPostedEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendFeedback(
    viewModel: CreateFeedbackScreenViewModel,
    token: String,
    text: String,
    rating: Int,
) {
    val result = viewModel.apiRepository.postFeedBack(token, FeedbackToPost(text, rating))

    // On failure nothing is set or emitted.
    if (result.isSuccess()) {
        // The effect is set before the posted event is emitted.
        viewModel.setEffect(EffectNoneLambda)
        viewModel.eventProcessor.emit(FeedbackPostedEvent)
    }
}
