// Invented member names MainScreenCallback calls on the app's classes, each handing on to the member the class has.
package main_screen

import androidx.compose.ui.unit.Density
import app.viewmodel.BaseViewModel
import app.viewmodel.UiEvent
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import search.SearchModel
import location.LatLng
import map.screen.MapScreenState
import map.screen.MapSheetState
import services.ServicesCategoryState

/** The sheet's density. */
internal var MapSheetState.strength: Density
    get() = density
    set(value) {
        density = value
    }

/** The map's current position. */
internal val MapScreenState.location: LatLng get() = currentPosition

/** BaseViewModel.sendEvent(event). */
@Suppress("UNCHECKED_CAST")
internal fun BaseViewModel<*, *>.dispatch(event: UiEvent) {
    (this as BaseViewModel<UiEvent, *>).sendEvent(event)
}

/** The category the list shows: its filter, which LoadCategoryEvent fills. */
internal val ServicesCategoryState.category: SearchModel get() = filter

/** The shown category's id (null: the whole facility type). */
internal val SearchModel.id: String? get() = categoryId

/** The shown facility type; the view model's state always holds one (SERVICE at first). */
internal val SearchModel.type: FacilityType get() = facilityType!!
