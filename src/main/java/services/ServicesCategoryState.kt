package services

import androidx.paging.PagingData
import app.viewmodel.UiEvent
import app.viewmodel.UiState
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.halal_component.shared_model.network.SubCategoryResponse
import search.SearchModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A services category's list: its filter, query, the paged facilities, banners and sort. */
data class ServicesCategoryState(
    val filter: SearchModel,
    val query: String,
    val facilities: MutableStateFlow<PagingData<SearchItem>>,
    val banners: List<BannerResponse>,
    val isLoading: Boolean,
    val subCategories: List<SubCategoryResponse>,
    val sortParameter: SortParameter,
    val firstLoad: Boolean,
    val title: String = "",
) : UiState

sealed interface ServicesCategoryEvent : UiEvent

/** Searches the category's facilities for the query. */
data class SearchQueryEvent(val query: String) : ServicesCategoryEvent

/** Reloads the list with the sort already chosen. */
data object RefreshEvent : ServicesCategoryEvent

/** Reloads the list sorted by the given parameter. */
data class SortEvent(val sortParameter: SortParameter) : ServicesCategoryEvent

/** Opens the list of one category of the given facility type (id null: the whole type). */
data class LoadCategoryEvent(val facilityType: FacilityType, val categoryId: String?) : ServicesCategoryEvent

/** Narrows the list to a sub-category or a cafe type (null: any), keeping the sort. */
data class FilterEvent(val subcategoryId: String?, val cafeType: CafeType?) : ServicesCategoryEvent
