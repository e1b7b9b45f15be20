package search

import androidx.paging.PagingData
import app.viewmodel.UiEvent
import app.viewmodel.UiState
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.halal_component.shared_model.network.SubCategoryResponse
import kotlinx.coroutines.flow.MutableStateFlow

/** The facility search screen: its filter, the paged results, banners and sort. */
data class SearchScreenState(
    val filter: SearchModel,
    val facilities: MutableStateFlow<PagingData<SearchItem>>,
    val banners: List<BannerResponse>,
    val isLoading: Boolean,
    val subCategories: List<SubCategoryResponse>,
    val sortParameter: SortParameter,
    val firstLoad: Boolean,
    val isSortSheetVisible: Boolean = false,
) : UiState {
    /** The searched text: the filter's keyword. */
    val query: String get() = filter.keyword.orEmpty()
}

/** The search screen's events; app.search.SearchAction (LoadData, SortAction) are ones too. */
interface SearchScreenEvent : UiEvent

/** Loads the results for the current filter, sorted by distance. */
data object SearchFacilitiesEvent : SearchScreenEvent
