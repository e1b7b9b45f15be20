package events;

import builders.ScopeBuilders;

import coroutines.DispatcherHolder;

import flow.FlowFactory;
import flow.SharedFlowView;
import flow.ThemePreferenceStore;

import app.nav.Checks;

import scheduling.SharedScheduler;

import scopes.DispatcherScope;
import scopes.MainDispatcherSource;

/**
 * Publishes events and errors from coroutines. Collectors read the public views, not the flows
 * themselves.
 */
public final class EventProcessor implements EventHandler {
    public final DispatcherScope scope;
    public final ThemePreferenceStore eventFlow = FlowFactory.createShared(0, 1, 0, 5);
    public final SharedFlowView publicEventFlow = new SharedFlowView(this.eventFlow);
    public final ThemePreferenceStore effectFlow = FlowFactory.createShared(0, 1, 0, 5);
    public final SharedFlowView publicEffectFlow = new SharedFlowView(this.effectFlow);

    public EventProcessor() {
        SharedScheduler defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // The scope runs on the main dispatcher, so emissions happen on the main thread.
        this.scope = ScopeBuilders.createScope(MainDispatcherSource.dispatcher);
    }

    public final void handleEvent(Event event) {
        // Emission runs in a launched coroutine, so this returns before the event reaches the
        // flow.
        Checks.launch(this.scope, null, 0, new EmitEventBlock(this, event, null), 3);
    }

    public final void handleError(ErrorEvent errorEvent) {
        Checks.launch(this.scope, null, 0, new EmitErrorBlock(this, errorEvent, null), 3);
    }
}
