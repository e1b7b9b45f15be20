/*
 * Fetches feedback for one facility and forwards it into the feedbacks held in the current screen
 * state.
 */
package map.screen

import androidx.lifecycle.viewModelScope
import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn

class CollectFeedbackCoroutine(
    private val viewModel: MapScreenViewModel,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Eager sharing in viewModelScope starts the fetch at once. Because a shared flow never
        // completes, emitAll keeps this coroutine suspended until it is cancelled.
        val feedback = viewModel.apiRepository.getFeedback(id)
            .shareIn(viewModel.viewModelScope, SharingStarted.Eagerly)
        viewModel.state.value.feedbacks.emitAll(feedback)
    }
}
