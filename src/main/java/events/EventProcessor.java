/*
 * Publishes events and errors into hot shared flows from coroutines launched on the main
 * dispatcher. Callers get back control at once, and collectors subscribe through the read-only
 * public views.
 */
package events;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import coroutines.BuildersKt;


public final class EventProcessor implements EventHandler {
    public final CoroutineScope scope;
    /**
     * No replay and one buffer slot: a slow collector makes later emits suspend instead of
     * dropping. With no subscriber at all the buffer is unused, so a value emitted then is lost.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /**
     * Read-only view of eventFlow for subscribers, so outside code cannot emit into it.
     */
    public final SharedFlow publicEventFlow = FlowKt.asSharedFlow(this.eventFlow);
    public final MutableSharedFlow effectFlow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow publicEffectFlow = FlowKt.asSharedFlow(this.effectFlow);

    public EventProcessor() {
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    public final void handleEvent(Event event) {
        // launch returns immediately and the emit runs later on the main thread, so posting order
        // follows launch order there.
        BuildersKt.launch(this.scope, null, 0, new EmitEventBlock(this, event, null), 3);
    }

    public final void handleError(ErrorEvent errorEvent) {
        // Same fire-and-forget pattern as handleEvent, with the emit done by EmitErrorBlock.
        BuildersKt.launch(this.scope, null, 0, new EmitErrorBlock(this, errorEvent, null), 3);
    }
}
