/*
 * Builds a filter for the chosen sort from the current state's filter, requests paged search
 * results for it and pushes them into the state's facilities flow.
 */
package app.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elvemex.halal.halal_component.shared_model.network.SortDirection
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.search_screen.SearchScreenViewModel
import kotlinx.coroutines.flow.emitAll

class SearchBySortCoroutine(
    private val viewModel: SearchScreenViewModel,
    private val sortParameter: SortParameter
) {

    suspend fun run() {
        // The filter is read once, so state changes made while fetchLocation or the request runs
        // do not reach this search.
        val model = viewModel.state.value.filter
        val facilityModel =
            when (sortParameter) {

                // No sort drops coordinates and sends no explicit sort field or direction.
                SortParameter.NONE ->
                    model.copy(
                        latitude = null,
                        longitude = null,
                        sortDirection = null,
                        sortParameter = null
                    )

                // Distance takes its model from fetchLocation.
                SortParameter.DISTANCE -> {
                    viewModel.fetchLocation(model)
                }

                // Rating drops coordinates and asks for descending rating.
                SortParameter.RATING ->
                    model.copy(
                        latitude = null,
                        longitude = null,
                        sortParameter = SortParameter.RATING,
                        sortDirection = SortDirection.DESC
                    )
            }

        // cachedIn keeps loaded pages in viewModelScope so later collectors reuse them instead of
        // reloading.
        val searchResults = viewModel.apiRepository
            .getSearchResults(facilityModel)
            .cachedIn(viewModel.viewModelScope)

        // emitAll returns only when searchResults completes, so run stays suspended while those
        // results are being emitted.
        viewModel.state.value.facilities.emitAll(searchResults)
    }
}
