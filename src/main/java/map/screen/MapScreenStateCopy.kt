package map.screen

import androidx.paging.PagingData
import com.elvemex.halal.halal_component.halal_api.internal.Prayers
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.halal_component.shared_model.network.Feedback
import kotlinx.coroutines.flow.MutableStateFlow
import location.LatLng

/**
 * The state's copy in Kotlin's named form, with MapScreenState.copy's rule: needChangeCity,
 * isLoading and isFacilityLoading fall back to false unless given; every other field keeps its
 * value.
 */
fun MapScreenState.copy(
    currentCity: String = this.currentCity,
    facilityType: List<*> = this.facilityType,
    currentPosition: LatLng = this.currentPosition,
    prays: Prayers? = this.prays,
    isFavorite: Boolean = this.isFavorite,
    feedbacks: MutableStateFlow<PagingData<Feedback>> = this.feedbacks,
    myPosition: MutableStateFlow<LatLng> = this.myPosition,
    needChangeCity: Boolean = false,
    markers: List<*> = this.markers,
    isLoading: Boolean = false,
    selectedFacilityId: String? = this.selectedFacilityId,
    showSheet: Boolean = this.showSheet,
    notSuggestedCity: CitySuggestResponse? = this.notSuggestedCity,
    facility: Facility? = this.facility,
    isFacilityLoading: Boolean = false,
): MapScreenState = MapScreenState(
    currentCity, facilityType, currentPosition, prays, isFavorite, feedbacks, myPosition, needChangeCity,
    markers, isLoading, selectedFacilityId, showSheet, notSuggestedCity, facility, isFacilityLoading,
)

/**
 * DismissSheet: hides the facility sheet; with clear it also forgets the facility shown in it.
 */
class SheetClearReducer(
    private val event: SheetClear,
) : (MapScreenState) -> MapScreenState {
    override fun invoke(state: MapScreenState): MapScreenState = state.copy(
        showSheet = false,
        facility = if (event.clear) null else state.facility,
        selectedFacilityId = if (event.clear) null else state.selectedFacilityId,
    )
}
