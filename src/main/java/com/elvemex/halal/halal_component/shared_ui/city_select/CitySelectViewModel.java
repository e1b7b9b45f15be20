/*
 * Hilt view model for choosing a city that keeps the shared event handler and the city query flow.
 */
package com.elvemex.halal.halal_component.shared_ui.city_select;

import androidx.lifecycle.ViewModel;

import location.LocationProvider;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.Flow;

import events.EventHandler;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class CitySelectViewModel extends ViewModel {
    public final EventHandler eventBus;
    public final Flow cityRepository;


    public CitySelectViewModel(EventHandler eventBusService, LocationProvider locationPreferenceStore) {
        Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
        this.eventBus = eventBusService;
        // The query is created once per view model, so every collector of cityRepository gets this
        // same Flow object rather than a fresh query.
        this.cityRepository = locationPreferenceStore.createCityQuery();
    }
}
