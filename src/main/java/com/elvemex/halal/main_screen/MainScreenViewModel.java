/*
 * Drives the main screen. handleEvent maps each MainScreenEvent to work: it either starts banner
 * and city loader coroutines in the view model scope or forwards city-select and tooltip requests
 * to the app event bus. initialState supplies the first MainScreenState. The loaders receive this
 * instance and reach the repository, preferences and state through it.
 */
package com.elvemex.halal.main_screen;

import androidx.lifecycle.ViewModelKt;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import location.CityDataSourceRef;
import location.LocationProvider;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

import main_screen.MainScreenState;
import main_screen.CityLoader;
import main_screen.BannersLoader;
import mainscreen.MainScreenEvent;
import mainscreen.MainScreenEvents;

import app.viewmodel.BaseViewModel;

import events.CitySelectEvent;
import events.ShowHalalTooltipEvent;
import events.EventHandler;
import events.EventProcessor;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

@HiltViewModel
public final class MainScreenViewModel extends BaseViewModel<MainScreenEvent, MainScreenState> {

    public final ApiRepository apiRepository;

    public final EventHandler eventBus;

    public final CityDataSourceRef preferences;

    public MainScreenViewModel(ApiRepository apiRepository, EventHandler eventBusService, LocationProvider preferenceStore) {
        Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
        this.apiRepository = apiRepository;
        this.eventBus = eventBusService;
        this.preferences = preferenceStore;
    }

    @Override
    public final void handleEvent(MainScreenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The initial load starts both loaders side by side and neither waits for the other, so
        // banners and city may arrive in either order.
        if (Intrinsics.areEqual(event, MainScreenEvents.load)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new BannersLoader(this, null), 3);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CityLoader(this, null), 3);
        } else {
            if (Intrinsics.areEqual(event, MainScreenEvents.refresh)) {
                // The refreshing flag is set before the reload starts, and only banners reload;
                // the city is not fetched again.
                this.state.getValue().refreshing.setValue(Boolean.TRUE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new BannersLoader(this, null), 3);
            } else {
                boolean isCitySelect = Intrinsics.areEqual(event, MainScreenEvents.selectCity);
                EventHandler eventHandler = this.eventBus;
                // These two events only go to the app event bus, which must be an EventProcessor
                // for the cast to work; any other event falls through and is ignored.
                if (isCitySelect) {
                    ((EventProcessor) eventHandler).handleEvent(CitySelectEvent.instance);
                } else if (Intrinsics.areEqual(event, MainScreenEvents.showHalalTooltip)) {
                    ((EventProcessor) eventHandler).handleEvent(ShowHalalTooltipEvent.instance);
                }
            }
        }
    }

    @Override
    public final MainScreenState initialState() {
        java.util.List empty = CollectionsKt.emptyList();
        return new MainScreenState(empty, true, StateFlowKt.MutableStateFlow(Boolean.FALSE), null);
    }

}
