package app.services.screen

import androidx.compose.runtime.mutableStateOf
import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse

/**
 * The state's copy. A field not given keeps its value; a given isRefreshing puts a new refresh
 * holder with that value in the copy.
 */
internal fun State.copy(
    categories: List<CategoryResponse> = this.categories,
    selectedGroup: CategoriesGroup = this.selectedGroup,
    banners: List<BannerResponse> = this.banners,
    categoryLoader: Boolean = this.categoryLoader,
    bannerLoader: Boolean = this.bannerLoader,
    firstLoad: Boolean = this.firstLoad,
    isRefreshing: Boolean? = null,
): State = State(
    categories, selectedGroup, banners, categoryLoader, bannerLoader, firstLoad,
    if (isRefreshing == null) isRefresh else mutableStateOf(isRefreshing),
)
