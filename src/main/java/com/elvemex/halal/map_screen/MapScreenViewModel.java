package com.elvemex.halal.map_screen;

import mapui.MapMode;
import mapui.MapSettings;
import mapui.MapContent;

import androidx.lifecycle.j_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.w0_2;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import location.LatLng;
import location.CityDataSourceRef;
import location.LocationProvider;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.BufferedFlow;
import flow.CollectFlow;
import flow.TransformFlow;
import flow.Flows;

import collections.EmptyCollection;

import query.CityQuery;

import coroutines.EmptyContext;

import map.screen.CheckFeedback;
import map.screen.ToggleFavoriteCoroutine;
import map.screen.DismissEvent;
import map.screen.SheetClear;
import map.screen.CheckAuthThenNotifyCoroutine;
import map.screen.LoadData;
import map.screen.MarkerClick;
import map.screen.SelectType;
import map.screen.ObserveLocationCoroutine;
import map.screen.SetFavorite;
import map.screen.SuggestCity;
import map.screen.LoadFacilityCoroutine;
import map.screen.MapEvent;
import map.screen.FacilityTypes;
import map.screen.LoadPrayersCoroutine;
import map.screen.MapScreenState;
import map.screen.LoadFacilityMarkers;
import map.screen.SelectCitySuggestion;

import app.viewmodel.BaseViewModel;
import viewmodel.ViewEvent;
import viewmodel.ViewState;

import auth.TokenProvider;

import app.lambdas.DispatchLambda;

import app.compose.ComposeUtilsKt;

import events.CitySelectEvent;
import events.EventHandler;
import events.EventProcessor;

import app.nav.Checks;

@HiltViewModel
public final class MapScreenViewModel extends BaseViewModel {

    public final CityDataSourceRef locationProvider;

    public final TokenProvider tokenProvider;

    public final ApiRepository apiRepository;

    public final EventHandler eventBus;

    /**
     * Only tokenProvider and eventBusService are null-checked.
     */
    public MapScreenViewModel(LocationProvider locationPreferences, TokenProvider tokenProvider, ApiRepository apiRepository, EventHandler eventBusService) {
        Checks.checkNotNullParameter(tokenProvider, "tokenProvider");
        Checks.checkNotNullParameter(eventBusService, "eventBusService");
        this.locationProvider = locationPreferences;
        this.tokenProvider = tokenProvider;
        this.apiRepository = apiRepository;
        this.eventBus = eventBusService;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        MapEvent mapEvent = (MapEvent) viewEvent;
        Checks.checkNotNullParameter(mapEvent, "event");
        // Each LoadData event launches its own collection, so sending it twice launches a second
        // one.
        if (mapEvent instanceof LoadData) {
            LoadData loadData = (LoadData) mapEvent;
            // Collect the city updates only while the lifecycle is at least started
            CityQuery cityQuery = ((LocationProvider) this.locationProvider).createCityQuery();
            r_2 minState = r_2.STARTED;
            w0_2 lifecycle = loadData.lifecycle;
            Checks.checkNotNullParameter(lifecycle, "lifecycle");
            j_2 lifecycleFlow = new j_2(lifecycle, minState, cityQuery, null);
            BufferedFlow bufferedFlow = new BufferedFlow(lifecycleFlow, EmptyContext.instance, -2, 1);
            LoadPrayersCoroutine loadPrayers = new LoadPrayersCoroutine(this, null);
            // Prayers are loaded for each city value the query emits.
            TransformFlow transformFlow = new TransformFlow(bufferedFlow, loadPrayers, 2);
            Checks.launch(w0_2.i(this), null, 0, new CollectFlow(transformFlow, null), 3);
        } else if (mapEvent instanceof CheckFeedback) {
            Checks.launch(w0_2.i(this), null, 0, new CheckAuthThenNotifyCoroutine(this, ((CheckFeedback) mapEvent).id, null), 3);
        } else if (mapEvent instanceof MarkerClick) {
            Checks.launch(w0_2.i(this), null, 0, new LoadFacilityCoroutine(this, ((MarkerClick) mapEvent).id, null), 3);
        } else if (Checks.areEqual(mapEvent, DismissEvent.dismissOne)) {
            Checks.launch(w0_2.i(this), null, 0, new ObserveLocationCoroutine(this, null), 3);
        } else if (Checks.areEqual(mapEvent, DismissEvent.dismissAll)) {
            ((EventProcessor) this.eventBus).handleEvent(CitySelectEvent.instance);
        } else if (mapEvent instanceof SheetClear) {
            // SheetClear updates state synchronously through reduce. Every other event launches a
            // coroutine or forwards to the bus.
            reduce(new DispatchLambda(29, mapEvent));
        } else if (mapEvent instanceof SetFavorite) {
            // The desired favorite state comes from the event, together with the facility ID.
            Checks.launch(w0_2.i(this), null, 0, new ToggleFavoriteCoroutine(this, ((SetFavorite) mapEvent).isFavorite, ((SetFavorite) mapEvent).facilityId, null), 3);
        } else if (mapEvent instanceof SuggestCity) {
            Checks.launch(w0_2.i(this), null, 0, new SelectCitySuggestion(mapEvent, this, null), 3);
        } else if (mapEvent instanceof SelectType) {
            // Markers are requested using the type and coordinates carried by the event.
            Checks.launch(w0_2.i(this), null, 0, new LoadFacilityMarkers(((SelectType) mapEvent).facilityType, this, ((SelectType) mapEvent).lat, ((SelectType) mapEvent).lng, null), 3);
        }
    }

    @Override
    public final ViewState initialState() {
        // Position and its flow both start at 0,0.
        LatLng latLng = new LatLng(0.0d, 0.0d);
        return new MapScreenState("", FacilityTypes.facilityTypes, latLng, null, false, Flows.stateFlow(new MapSettings(ComposeUtilsKt.wrapValue(new MapContent()), MapSettings.defaultPrimary, MapSettings.defaultSecondary, MapMode.standard)), Flows.stateFlow(new LatLng(0.0d, 0.0d)), false, EmptyCollection.instance, true, null, false, null, null, true);
    }

    @Override
    public final void onCleared() {
        // This cast always holds because the final field is only set from the LocationProvider
        // constructor argument.
        LocationProvider locationPreferenceStore = (LocationProvider) this.locationProvider;
        // Marks the provider stopped and detaches its listener, so location updates end once this
        // view model is cleared.
        locationPreferenceStore.started = false;
        locationPreferenceStore.locationManager.removeUpdates(locationPreferenceStore.locationListener);
    }

}
