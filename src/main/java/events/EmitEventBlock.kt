package events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits one event on the processor's event flow.
 */
class EmitEventBlock(
    private val processor: EventProcessor,
    private val event: Event,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.eventFlow.emit(event)
    }
}

/**
 * Emits one error event on the processor's effect flow.
 */
class EmitErrorBlock(
    private val processor: EventProcessor,
    private val errorEvent: ErrorEvent,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.effectFlow.emit(errorEvent)
    }
}
