package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.catalog.ViewUtils;
import app.nav.Checks;

import channels.BufferedChannel;

import flows.BufferedChannelFlow;
import flows.SharedFlowFactory;
import flows.SharedFlowImpl;

import functions.NoArgFunction;
import functions.SingleArgFunction;

import lambdas.InitialStateLambda;

import lazyvalue.LazyImpl;

import state.MutableState;
import state.SnapshotStates;
import state.StructuralEqualityPolicy;

/**
 * Base for screen view models: a snapshot state for the UI, a shared flow for one-off effects, and
 * a buffered channel of events collected for the view model's whole life.
 */
public abstract class BaseViewModel extends ViewModel {

    public final MutableState _state;
    public final MutableState state;

    public final SharedFlowImpl effects;

    public final BufferedChannel eventChannel;
    public final BufferedChannelFlow eventFlow;

    public BaseViewModel() {
        InitialStateLambda initialStateLambda = new InitialStateLambda(15, this);
        _state = SnapshotStates.mutableStateOf((ViewState) new LazyImpl(initialStateLambda).getValue(), StructuralEqualityPolicy.INSTANCE);
        state = _state;
        effects = SharedFlowFactory.create(0, 0, 0, 7);
        eventChannel = ViewUtils.createBufferedChannel(0, 0, 7);
        eventFlow = new BufferedChannelFlow(eventChannel, false);
        // Launched in viewModelScope, so collection is cancelled when the view model is cleared.
        Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new CollectEventsCoroutine(this, null), 3);
    }

    public abstract void handleEvent(ViewEvent event);

    public final void runEffect(NoArgFunction callback) {
        ViewEffect effect = (ViewEffect) callback.invoke();
        Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new EmitEffectCoroutine(this, effect, null), 3);
    }

    public final void sendEvent(ViewEvent event) {
        Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new SendEventCoroutine(this, event, null), 3);
    }

    public abstract ViewState initialState();

    /**
     * The reducer receives the current value and its result replaces it. A null reducer fails
     * before any state is read.
     */
    public final void reduce(SingleArgFunction reducer) {
        Checks.checkNotNullParameter(reducer, "reducer");
        ViewState newState = (ViewState) reducer.invoke(state.getValue());
        _state.setValue(newState);
    }
}
