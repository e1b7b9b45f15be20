package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import events.AuthEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class CheckAuthThenNotifyCoroutine(
    val viewModel: MapScreenViewModel,
    val facilityId: String,
    completion: Continuation<*>?,
) : suspend (cb.z_2) -> Unit {

    override suspend fun invoke(scope: cb.z_2) {
        // The effect carrying facilityId is sent only to signed-in users; others get the sign-in prompt
        // on the bus.
        if (viewModel.tokenProvider.dataFlow().first()) {
            viewModel.runEffect { NavigateToFeedbackCreate(facilityId) }
        } else {
            viewModel.eventBus.handleEvent(AuthEvent.instance)
        }
    }
}
