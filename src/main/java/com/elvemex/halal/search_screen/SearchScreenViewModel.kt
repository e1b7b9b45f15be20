/*
 * Runs a facility search screen. handleEvent changes state through reduce and starts
 * viewModelScope coroutines, and those coroutines write results into the facilities flow kept
 * inside the state. LoadData updates the filter, starts banner loading and then runs the
 * SearchFacilitiesEvent branch. That branch raises isLoading, waits for a location, fetches
 * facilities and lowers isLoading when its job ends. Before every fetch, fetchLocation puts the
 * current coordinates into the filter and sets a descending distance sort.
 */
package com.elvemex.halal.search_screen

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.search.LoadBannersCoroutine
import app.search.LoadData
import app.search.SearchBySortCoroutine
import app.search.SearchStateUpdate
import app.search.SortAction
import app.viewmodel.BaseViewModel
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.SortDirection
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.LatLng
import location.LocationProvider
import location.LocationSource
import search.SearchFacilitiesEvent
import search.SearchModel
import search.SearchScreenEvent
import search.SearchScreenState

@HiltViewModel
class SearchScreenViewModel @Inject constructor(
    val apiRepository: ApiRepository,
    eventBusService: EventHandler,
    locationProvider: LocationProvider,
) : BaseViewModel<SearchScreenEvent, SearchScreenState>() {

    val locationSource: LocationProvider = locationProvider

    override fun handleEvent(event: SearchScreenEvent) {
        when (event) {
            is LoadData -> {
                // The keyword and type go into the filter, then the banners and the results load.
                reduce(SearchStateUpdate(0, event))
                viewModelScope.launch { LoadBannersCoroutine(this@SearchScreenViewModel).run() }
                // Calls handleEvent directly instead of sendEvent, so the facility search starts
                // within this same LoadData handling.
                handleEvent(SearchFacilitiesEvent)
            }

            is SearchFacilitiesEvent -> {
                reduce { it.copy(isLoading = true) }
                viewModelScope.launch {
                    val filter = fetchLocation(state.value.filter)
                    // The MutableStateFlow held in the state is written in place, so the state
                    // itself is not copied when new results arrive.
                    state.value.facilities.value = apiRepository.getFacilities(filter)
                }.invokeOnCompletion {
                    // invokeOnCompletion runs after success, failure or cancellation alike, so
                    // isLoading drops back to false even when getFacilities throws.
                    reduce { current -> current.copy(isLoading = false) }
                }
            }

            is SortAction -> {
                reduce { it.copy(sortParameter = event.sortParameter) }
                // The chosen parameter is stored in state first; sortBy below, by contrast, leaves
                // the stored sortParameter unchanged.
                viewModelScope.launch { SearchBySortCoroutine(this@SearchScreenViewModel, event.sortParameter).run() }
            }
        }
    }

    override fun initialState() = SearchScreenState(
        SearchModel(FacilityType.SERVICE),
        MutableStateFlow(PagingData.empty()),
        emptyList(),
        true,
        emptyList(),
        SortParameter.NONE,
        true,
    )

    // Waits for the first known location and sorts the filter by distance from it.
    suspend fun fetchLocation(filter: SearchModel): SearchModel {
        // first suspends until a non-null emission, so the cast to LatLng does not fail on null.
        val coordinates = locationSource.startLocationUpdates().first { it != null } as LatLng
        // Any sort the incoming filter carried is replaced, so each fetch using this result sorts
        // by DISTANCE in DESC order unless the caller overrides it.
        return filter.copy(
            longitude = coordinates.longitude,
            latitude = coordinates.latitude,
            sortDirection = SortDirection.DESC,
            sortParameter = SortParameter.DISTANCE,
        )
    }

    /** Searches the query within the facility type already searched. */
    fun search(query: String) {
        sendEvent(LoadData(state.value.filter.facilityType ?: FacilityType.NONE, query))
    }

    /**
     * Keeps DESC and the fresh coordinates from fetchLocation but replaces DISTANCE with
     * parameter; for example, sortBy(NONE) still sends coordinates, now with sortParameter NONE.
     */
    fun sortBy(parameter: SortParameter) {
        viewModelScope.launch {
            val filter = fetchLocation(state.value.filter)
            state.value.facilities.value = apiRepository.getFacilities(filter.copy(sortParameter = parameter))
        }
    }

}
