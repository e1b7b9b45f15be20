/*
 * Exposes an event bus's public event and effect flows to a bottom sheet and keeps a visibility
 * flag for it. The constructor casts the injected handler to EventProcessor, so it requires that
 * implementation. It then launches a collector on the viewModelScope that passes bus events to an
 * EventLambda bound to this ViewModel. Visibility starts false, and both dismiss and onCleared set
 * it back to false.
 */
package com.elvemex.halal.bottom_event_feature;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import events.EventHandler;
import events.EventProcessor;

import flow.CollectLambda;
import flow.EventCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import screens.EventLambda;

@HiltViewModel
public final class BottomEventViewModel extends ViewModel {
    public final SharedFlow eventFlow;
    public final MutableStateFlow<Boolean> mutableVisible;
    public final SharedFlow stateFlow;
    /**
     * Read-only view of mutableVisible for observers; every setValue on that flow shows up here.
     */
    public final StateFlow<Boolean> visible;

    public BottomEventViewModel(EventHandler eventBusService) {
        Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
        EventProcessor eventProcessor = (EventProcessor) eventBusService;
        this.eventFlow = eventProcessor.publicEventFlow;
        this.stateFlow = eventProcessor.publicEffectFlow;
        MutableStateFlow<Boolean> mutableState = StateFlowKt.MutableStateFlow(false);
        this.mutableVisible = mutableState;
        this.visible = FlowKt.asStateFlow(mutableState);
        // Collect bus events for the lifetime of the ViewModel
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CollectLambda(new EventCollector(this.eventFlow, new EventLambda(this, null), 2), null), 3);
    }

    /**
     * Setting false when it is already false emits nothing new, since a StateFlow skips equal
     * values.
     */
    public final void dismiss() {
        this.mutableVisible.setValue(false);
    }

    @Override
    public final void onCleared() {
        this.mutableVisible.setValue(false);
    }
}
