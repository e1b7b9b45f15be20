package map.screen

import androidx.lifecycle.viewModelScope
import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn

class CollectFeedbackCoroutine(
    private val receiver: MapScreenViewModel,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call starts a new upstream request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val feedback = receiver.apiRepository.getFeedback(id)
            .shareIn(receiver.viewModelScope, SharingStarted.Eagerly)
        // A shared flow never completes, so this suspends until cancellation.
        receiver.state.value.feedbacks.emitAll(feedback)
    }
}
