/*
 * A suspend action that fetches a paged feedback flow for one id, caches it in the view model's
 * scope, and resets the state flag through the reducer. It then forwards every page into the
 * state's items collector.
 */
package app.feedback.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel

class LoadFeedbackAction(
    private val viewModel: FeedbackScreenViewModel,
    private val feedbackId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val feedback = viewModel.apiRepository.getFeedback(feedbackId)
            .cachedIn(viewModel.viewModelScope)
        // This runs before emitAll, because any step placed after it would never be reached.
        viewModel.reduce(FeedbackItemsStateUpdater)
        // The cached flow never completes, so emitAll forwards its pages for the view model's life.
        viewModel.state.value.items.emitAll(feedback)
    }
}
