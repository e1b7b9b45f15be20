/*
 * Runs the map screen. handleEvent routes each MapEvent to one of three places: a coroutine
 * launched in the view model scope with the event's data, the app event bus, or a direct state
 * reduction. The location source, token provider and repository are kept for those coroutines,
 * which receive this instance. initialState gives empty paging data and a 0,0 location, and
 * onCleared unregisters the provider's location listener.
 */
package com.elvemex.halal.map_screen;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import location.LatLng;
import location.CityDataSourceRef;
import location.LocationProvider;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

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
import map.screen.SheetClearReducer;

import app.viewmodel.BaseViewModel;

import app.auth.session.TokenProvider;

import events.CitySelectEvent;
import events.EventHandler;
import events.EventProcessor;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

@HiltViewModel
public final class MapScreenViewModel extends BaseViewModel<MapEvent, MapScreenState> {

    public final CityDataSourceRef locationProvider;

    public final TokenProvider tokenProvider;

    public final ApiRepository apiRepository;

    public final EventHandler eventBus;

    /**
     * Only tokenProvider and the event handler are checked for null here; the other two are stored
     * as given.
     */
    public MapScreenViewModel(LocationProvider locationPreferences, TokenProvider tokenProvider, ApiRepository apiRepository, EventHandler eventBusService) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
        this.locationProvider = locationPreferences;
        this.tokenProvider = tokenProvider;
        this.apiRepository = apiRepository;
        this.eventBus = eventBusService;
    }

    @Override
    public final void handleEvent(MapEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof LoadData) {
            LoadData loadData = (LoadData) event;
            // Collect the city updates only while the lifecycle is at least started
            Flow cityQuery = ((LocationProvider) this.locationProvider).createCityQuery();
            // LoadData builds a city query, ties it to the lifecycle carried in the event, and
            // runs LoadPrayersCoroutine on each value it emits.
            Lifecycle.State minState = Lifecycle.State.STARTED;
            Lifecycle lifecycle = loadData.lifecycle;
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            // flowWithLifecycle collects only while the lifecycle is at least STARTED and cancels
            // when it drops below. When the lifecycle returns, the upstream is collected again.
            Flow bufferedFlow = FlowExtKt.flowWithLifecycle(cityQuery, lifecycle, minState);
            LoadPrayersCoroutine loadPrayers = new LoadPrayersCoroutine(this, null);
            Flow transformFlow = FlowKt.onEach(bufferedFlow, loadPrayers);
            // Each LoadData event launches a new collection that lives until the view model scope
            // ends, so sending it twice runs two collectors side by side.
            FlowKt.launchIn(transformFlow, ViewModelKt.getViewModelScope(this));
        } else if (event instanceof CheckFeedback) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CheckAuthThenNotifyCoroutine(this, ((CheckFeedback) event).id, null), 3);
        } else if (event instanceof MarkerClick) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadFacilityCoroutine(this, ((MarkerClick) event).id, null), 3);
        } else if (Intrinsics.areEqual(event, DismissEvent.dismissOne)) {
            // dismissOne starts ObserveLocationCoroutine, while dismissAll hands city choice to
            // the app event bus instead.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveLocationCoroutine(this, null), 3);
        } else if (Intrinsics.areEqual(event, DismissEvent.dismissAll)) {
            ((EventProcessor) this.eventBus).handleEvent(CitySelectEvent.instance);
        } else if (event instanceof SheetClear) {
            // SheetClear changes state synchronously through reduce, with no coroutine.
            reduce(new SheetClearReducer((SheetClear) event));
        } else if (event instanceof SetFavorite) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ToggleFavoriteCoroutine(this, ((SetFavorite) event).isFavorite, ((SetFavorite) event).facilityId, null), 3);
        } else if (event instanceof SuggestCity) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SelectCitySuggestion(event, this, null), 3);
        } else if (event instanceof SelectType) {
            // Markers are requested for the chosen type at the latitude and longitude carried in
            // the event.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadFacilityMarkers(((SelectType) event).facilityType, this, ((SelectType) event).lat, ((SelectType) event).lng, null), 3);
        }
    }

    @Override
    public final MapScreenState initialState() {
        // The location field and the separate location flow both start at 0,0, each with its own
        // LatLng object.
        LatLng latLng = new LatLng(0.0d, 0.0d);
        // Paging data starts empty, so anything bound to that flow shows no items before the first
        // load.
        return new MapScreenState("", FacilityTypes.facilityTypes, latLng, null, false, StateFlowKt.MutableStateFlow(PagingData.Companion.empty()), StateFlowKt.MutableStateFlow(new LatLng(0.0d, 0.0d)), false, CollectionsKt.emptyList(), true, null, false, null, null, true);
    }

    @Override
    public final void onCleared() {
        LocationProvider locationPreferenceStore = (LocationProvider) this.locationProvider;
        // Clearing started and removing the listener from LocationManager stop location callbacks
        // once this view model is gone. The cast assumes the injected source is a
        // LocationProvider.
        locationPreferenceStore.started = false;
        locationPreferenceStore.locationManager.removeUpdates(locationPreferenceStore.locationListener);
    }

}
