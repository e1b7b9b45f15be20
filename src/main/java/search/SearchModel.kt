package search

import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.SortDirection
import com.elvemex.halal.halal_component.shared_model.network.SortParameter

/**
 * The filters, sort and point of a facility search, as ItemPagingSource sends them on every page.
 */
data class SearchModel(
    val facilityType: FacilityType? = null,
    val keyword: String? = null,
    val categoryId: String? = null,
    val subcategoryId: String? = null,
    val cityId: String? = null,
    val cafeType: CafeType? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val sortDirection: SortDirection? = null,
    val sortParameter: SortParameter? = null,
)
