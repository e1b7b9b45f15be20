/*
 * Base for screen view models that take events in and send state and one-off effects out. Events
 * pass through a rendezvous channel that a coroutine started in the constructor collects. State
 * lives in a Compose MutableState changed through reduce, and effects are emitted on a shared flow
 * without replay.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


public abstract class BaseViewModel<E extends UiEvent, S extends UiState> extends ViewModel {

    public final MutableState<S> _state;
    public final MutableState<S> state;

    public final MutableSharedFlow<UiEffect> effects;

    public final Channel<E> eventChannel;
    public final Flow<E> eventFlow;

    public BaseViewModel() {
        Function0<S> initialStateLambda = this::initialState;
        // initialState is called here, inside the base constructor, before any subclass field
        // initializers run, so an override must not read its own fields. The structural policy
        // treats a new state equal to the old one as no change.
        _state = SnapshotStateKt.mutableStateOf(LazyKt.lazy(initialStateLambda).getValue(), SnapshotStateKt.structuralEqualityPolicy());
        state = _state;
        // No replay and no buffer: emit suspends until current subscribers take the effect, and an
        // effect emitted while nobody collects is lost.
        effects = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // Capacity 0 makes each send wait until the collector receives the event.
        eventChannel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        eventFlow = FlowKt.receiveAsFlow(eventChannel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CollectEventsCoroutine(this, null), 3);
    }

    public abstract void handleEvent(E event);

    public final void runEffect(Function0<? extends UiEffect> callback) {
        UiEffect effect = callback.invoke();
        // The callback runs at once on the caller's thread. Only the emit is deferred to the
        // view-model scope, so it is dropped if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new EmitEffectCoroutine(this, effect, null), 3);
    }

    public final void sendEvent(E event) {
        // Returns immediately; the event waits in its own coroutine until the collector takes it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SendEventCoroutine(this, event, null), 3);
    }

    public abstract S initialState();

    public final void reduce(Function1<? super S, ? extends S> reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        // The reducer receives the current state and must return a complete new state; returning
        // an equal one leaves observers untouched.
        S newState = reducer.invoke(state.getValue());
        _state.setValue(newState);
    }
}
