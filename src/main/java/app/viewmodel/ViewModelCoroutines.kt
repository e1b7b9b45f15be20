package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands every event of the view model's channel to handleEvent, for the view model's whole life.
 */
class CollectEventsCoroutine<E : UiEvent>(
    private val viewModel: BaseViewModel<E, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect { viewModel.handleEvent(it) }
    }
}

/** Emits one effect on the view model's effect flow. */
class EmitEffectCoroutine(
    private val viewModel: BaseViewModel<*, *>,
    private val effect: UiEffect,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effects.emit(effect)
    }
}

/** Sends one event into the view model's channel. */
class SendEventCoroutine<E : UiEvent>(
    private val viewModel: BaseViewModel<E, *>,
    private val event: E,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(event)
    }
}
