package screens

import com.elvemex.halal.bottom_event_feature.BottomEventViewModel
import events.Event
import events.NoneEvent
import kotlin.coroutines.Continuation

/**
 * What the bottom-event layer does with each bus event: shows its sheet, except for NoneEvent.
 */
class EventLambda(
    private val viewModel: BottomEventViewModel,
    completion: Continuation<*>?,
) : suspend (Event) -> Unit {
    override suspend fun invoke(event: Event) {
        viewModel.mutableVisible.value = event !is NoneEvent
    }
}
