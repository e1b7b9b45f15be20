package app.services.screen

import androidx.compose.runtime.mutableStateOf
import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse

/**
 * The state's copy under the names the reducers use. A field not given keeps its value; a given
 * isRefreshing puts a new refresh holder with that value in the copy.
 */
internal fun State.copy(
    categories: List<CategoryResponse> = this.categories,
    selectedGroup: CategoriesGroup = this.selectedGroup,
    banners: List<BannerResponse> = this.banners,
    isCategoriesLoading: Boolean = categoryLoader,
    isBannersLoading: Boolean = bannerLoader,
    firstLoad: Boolean = this.firstLoad,
    isRefreshing: Boolean? = null,
): State = State(
    categories, selectedGroup, banners, isCategoriesLoading, isBannersLoading, firstLoad,
    if (isRefreshing == null) isRefresh else mutableStateOf(isRefreshing),
)

/** The screen state under the name the main screen's callbacks use. */
typealias SelectCategoryState = State
