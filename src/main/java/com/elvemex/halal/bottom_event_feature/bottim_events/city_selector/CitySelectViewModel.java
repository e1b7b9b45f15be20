/*
 * Drives a city selection screen through BaseViewModel's action and state pattern, where each
 * ScreenAction becomes a state reduction, a coroutine on the viewModelScope, or both. InitialLoad
 * resets state and starts a loader. SetKeyword stores the keyword in state and starts a search for
 * it. SelectCity starts a coroutine that saves the chosen city. initialState also creates the
 * searchQuery flow and starts a debounced search coroutine, so searchQuery is null until
 * initialState has run.
 */
package com.elvemex.halal.bottom_event_feature.bottim_events.city_selector;

import androidx.lifecycle.ViewModelKt;

import app.cityselect.DebouncedCitySearch;
import app.cityselect.InitialCityLoader;
import cityselect.InitialLoad;
import app.cityselect.SaveCitySuggestion;
import app.cityselect.ScreenAction;
import app.cityselect.ScreenState;
import app.cityselect.SearchCityQuery;
import app.cityselect.SelectCity;
import app.cityselect.SetKeyword;
import app.cityselect.StateReducer;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import ui.KeywordReducer;

import app.viewmodel.BaseViewModel;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import events.EventHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import location.CityDataSourceRef;
import location.LocationProvider;

@HiltViewModel
public final class CitySelectViewModel extends BaseViewModel<ScreenAction, ScreenState> {
    public final ApiRepository apiRepository;
    public final CityDataSourceRef cityRepository;

    /**
     * Assigned in initialState, not in the constructor; it starts as an empty string.
     */
    public MutableStateFlow<String> searchQuery;

    public CitySelectViewModel(ApiRepository apiRepository, EventHandler eventBusService, LocationProvider cityRepository) {
        // The event bus is checked for null but not stored; only the two repositories are kept.
        Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
        this.apiRepository = apiRepository;
        this.cityRepository = cityRepository;
    }

    @Override
    public final void handleEvent(ScreenAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, InitialLoad.INSTANCE)) {
            reduce(StateReducer.reset);
            // The loader runs as its own coroutine, so handleEvent returns without waiting for the
            // load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new InitialCityLoader( this, null), 3);
        } else if (event instanceof SetKeyword) {
            String searchQueryText = ((SetKeyword) event).keyword;
            reduce(new KeywordReducer(searchQueryText, 4));
            // Each SetKeyword starts a new SearchCityQuery for its own keyword, and earlier
            // searches are not cancelled here, so several can run at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0,new SearchCityQuery(this, searchQueryText, null), 3);
        } else if (event instanceof SelectCity) {
            // Only the selected city is passed to the save coroutine, and state is not changed
            // here; ScreenAction types other than these three fall through and are ignored.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SaveCitySuggestion( this, ((SelectCity) event).city, null), 3);
        }
    }

    @Override
    public final ScreenState initialState() {
        searchQuery = StateFlowKt.MutableStateFlow("");
        // The debounced search receives this ViewModel, which lets it reach the searchQuery flow
        // created on the line above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new DebouncedCitySearch(this, null), 3);
        return new ScreenState();
    }
}
