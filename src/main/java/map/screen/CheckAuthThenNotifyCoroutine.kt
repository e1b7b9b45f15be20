package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel
import events.AuthEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class CheckAuthThenNotifyCoroutine(
    val viewModel: MapScreenViewModel,
    val value: String,
    completion: Continuation<*>?,
) : suspend (cb.z_2) -> Unit {

    override suspend fun invoke(scope: cb.z_2) {
        // The effect carrying value is sent only to signed-in users; others get the sign-in prompt
        // on the bus.
        if (viewModel.tokenProvider.dataFlow().first()) {
            viewModel.runEffect { NavigateToFeedbackCreate(value) }
        } else {
            viewModel.eventBus.handleEvent(AuthEvent.instance)
        }
    }
}
