package app.feedback.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel
import feedback.StateUpdater

class LoadFeedbackAction(
    private val viewModel: FeedbackScreenViewModel,
    private val feedbackId: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // cachedIn ties the paged data to viewModelScope, so it is shared across collectors and
        // cancelled with the view model, not with the passed scope.
        val feedback = viewModel.feedbackRepository.getFeedback(feedbackId)
            .cachedIn(viewModel.viewModelScope)
        // emitAll suspends until the feedback flow completes, so setState below waits for that.
        viewModel.state.value.items.emitAll(feedback)

        viewModel.setState(
            StateUpdater(viewModel.state.value.items.asStateFlow(), 1),
        )
    }
}
