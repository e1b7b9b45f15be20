package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import events.AuthEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

class CheckAuthThenNotifyCoroutine(
    val viewModel: MapScreenViewModel,
    val facilityId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The effect carrying facilityId is sent only to signed-in users; others get the sign-in prompt
        // on the bus.
        if (viewModel.tokenProvider.dataFlow().first()) {
            viewModel.runEffect { NavigateToFeedbackCreate(facilityId) }
        } else {
            viewModel.eventBus.handleEvent(AuthEvent.instance)
        }
    }
}
