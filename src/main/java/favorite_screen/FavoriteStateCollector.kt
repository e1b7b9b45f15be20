/*
 * Reacts to each authorization flag from a collected flow: it records the flag in view-model state
 * and, when the flag is true, loads the favorite facilities for one facility type. emit only
 * forwards to handleAuthorization, so an instance can be passed straight to collect.
 */
package favorite_screen

import androidx.lifecycle.viewModelScope
import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll

internal class FavoriteStateCollector(
    private val viewModel: FavoriteScreenViewModel,
    private val facilityType: FacilityType,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleAuthorization(value)
    }

    suspend fun handleAuthorization(isAuthorized: Boolean) {
        viewModel.reduce { it.copy(isAuthorized = isAuthorized) }
        if (!isAuthorized) return

        val repository = viewModel.apiRepository
        val facilities = repository
            .getFavorite(facilityType)
            .cachedIn(viewModel.viewModelScope)

        // The existing favorites flow must really be a MutableStateFlow, or this cast throws.
        // emitAll collects the cached paging flow into it and suspends until that flow completes,
        // so the reduce below runs only afterwards.
        val favoritesFlow = viewModel.state.value.favorites as MutableStateFlow
        favoritesFlow.emitAll(facilities)
        val favorites = favoritesFlow.asStateFlow()
        viewModel.reduce { it.copy(favorites = favorites, selectedType = facilityType) }
    }
}
