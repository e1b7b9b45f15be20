/*
 * Runs a services category screen. handleEvent updates state through reduce, and every branch
 * except SearchQueryEvent ends in sortBy, which cancels the previous SearchCategoryJob and
 * launches a new one for the current filter. SearchQueryEvent runs its own search with the located
 * filter and records the query when that job ends. LoadCategoryEvent sets the facility type and
 * category, then starts sub-category and banner loading next to the sort. fetchLocation waits for
 * a location accepted by SizeNonZeroLambda and switches the filter to an ascending distance sort.
 */
package com.elvemex.halal.services_screen.component.card

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.viewmodel.BaseViewModel
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.SortDirection
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.LatLng
import location.LocationProvider
import location.LocationSource
import search.SearchModel
import services.RefreshEvent
import services.SearchQueryEvent
import services.ServicesCategoryEvent
import services.ServicesCategoryState
import services.SortEvent
import services.FilterEvent
import services.LoadCategoryEvent
import app.services.component.FetchBannersJob
import app.services.component.LoadSubCategoriesCoroutine
import app.services.component.SearchCategoryJob
import app.search.SizeNonZeroLambda
import kotlinx.coroutines.Job

@HiltViewModel
class ServicesCategoryViewModel @Inject constructor(
    locationProvider: LocationProvider,
    val apiRepository: ApiRepository,
) : BaseViewModel<ServicesCategoryEvent, ServicesCategoryState>() {

    val locationSource: LocationSource = locationProvider

    override fun handleEvent(event: ServicesCategoryEvent) {
        when (event) {
            is SearchQueryEvent -> {
                // This job is not kept in sortJob, so a later sortBy does not cancel it, and it
                // does not cancel a running sort.
                viewModelScope.launch {
                    val filter = fetchLocation(state.value.filter)
                    state.value.facilities.value = apiRepository.searchFacilities(event.query, filter)
                }.invokeOnCompletion {
                    // Runs on success, failure or cancellation, so the query is recorded and
                    // isLoading cleared even if searchFacilities throws.
                    reduce { current -> current.copy(query = event.query, isLoading = false) }
                }
            }

            is RefreshEvent -> {
                // Repeats the search with the sort already stored in state, after raising
                // isLoading.
                reduce { it.copy(isLoading = true) }
                sortBy(state.value.sortParameter)
            }

            is SortEvent -> {
                // Storing the parameter first lets later RefreshEvent, LoadCategoryEvent and
                // FilterEvent reuse it.
                reduce { it.copy(sortParameter = event.sortParameter) }
                sortBy(event.sortParameter)
            }

            is LoadCategoryEvent -> {
                // The category's sub-categories (not for cafes, whose chips are cafe types), its
                // banners and its facilities load side by side.
                reduce { it.copy(filter = it.filter.copy(facilityType = event.facilityType, categoryId = event.categoryId), firstLoad = false) }
                if (event.categoryId != null && event.facilityType != FacilityType.CAFE) {
                    viewModelScope.launch(block = LoadSubCategoriesCoroutine(this, event.categoryId, null))
                }
                viewModelScope.launch(block = FetchBannersJob(event.facilityType, this))
                sortBy(state.value.sortParameter)
            }

            is FilterEvent -> {
                // Both fields take the event's values together, so a null in the event clears an
                // earlier sub-category or cafe type.
                reduce { it.copy(filter = it.filter.copy(subcategoryId = event.subcategoryId, cafeType = event.cafeType)) }
                sortBy(state.value.sortParameter)
            }
        }
    }


    /**
     * Starts with a SERVICE filter, an empty query, an empty PagingData flow that later searches
     * replace, and SortParameter.NONE.
     */
    override fun initialState() = ServicesCategoryState(
        SearchModel(FacilityType.SERVICE),
        "",
        MutableStateFlow(PagingData.empty()),
        emptyList(),
        true,
        emptyList(),
        SortParameter.NONE,
        true,
    )

    // Waits for the first known location and sorts the filter by distance from it.
    suspend fun fetchLocation(filter: SearchModel): SearchModel {
        // first suspends until a fix with both coordinates non-zero (the source holds 0.0, 0.0
        // before the first fix).
        @Suppress("UNCHECKED_CAST")
        val coordinates = locationSource.startLocationUpdates().first(SizeNonZeroLambda(2, null) as suspend (LatLng?) -> Boolean) as LatLng
        // Unlike the search screen's version, the distance sort here is ascending.
        return filter.copy(
            longitude = coordinates.longitude,
            latitude = coordinates.latitude,
            sortDirection = SortDirection.ASC,
            sortParameter = SortParameter.DISTANCE,
        )
    }

    // The list of the latest sort; a new sort replaces it.
    private var sortJob: Job? = null

    /**
     * Because the old job is cancelled first, a SortEvent followed quickly by a FilterEvent leaves
     * only the job for the latest filter uncancelled.
     */
    fun sortBy(parameter: SortParameter) {
        sortJob?.cancel()
        sortJob = viewModelScope.launch(block = SearchCategoryJob(this, parameter))
    }
}
