/*
 * Starts a new paged search for the chosen sort. It derives search parameters from the current
 * filter, requests the paged results, caches them in the view model's scope and pipes them into
 * the state's facilities flow.
 */
package app.services.component

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elvemex.halal.halal_component.shared_model.network.SortDirection
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll

internal class SearchCategoryJob(
    private val viewModel: ServicesCategoryViewModel,
    private val sortParameter: SortParameter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val searchParameters = viewModel.state.value.filter
        // NONE drops location and sorting, RATING drops location and sorts by rating descending,
        // and DISTANCE lets fetchLocation build the parameters from the current filter. For
        // example, RATING on a filter with coordinates sends no coordinates.
        val modifiedParameters = when (sortParameter) {
            SortParameter.NONE -> {
                searchParameters.copy(latitude = null, longitude = null, sortDirection = null, sortParameter = null)
            }

            SortParameter.RATING -> {
                searchParameters.copy(latitude = null, longitude = null, sortDirection = SortDirection.DESC, sortParameter = sortParameter)
            }

            SortParameter.DISTANCE -> {
                viewModel.fetchLocation(searchParameters)
            }
        }
        val results = viewModel.apiRepository.getSearchResults(modifiedParameters)
            .cachedIn(viewModel.viewModelScope)
        // The new results are in place (a refresh's loading ends here); the list shows their pages.
        viewModel.reduce { it.copy(isLoading = false) }
        // emitAll suspends while it forwards each emission of results into facilities.
        viewModel.state.value.facilities.emitAll(results)
    }
}
