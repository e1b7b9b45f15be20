/*
 * Brings a facility into view in the map sheet. It resets the sheet's scroll, snaps the sheet to
 * PART, waits briefly, and then reports the marker click to the view model.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.snapTo
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlinx.coroutines.delay

class OpenFacilityDetails(
    private val scrollState: ScrollState,
    private val sheet: MapSheetState,
    private val viewModel: MapScreenViewModel,
    private val facility: Facility,
) {
    suspend operator fun invoke() {
        // Scroll the sheet content back to the top before showing the facility
        scrollState.animateScrollBy((0 - scrollState.value).toFloat())
        // snapTo jumps to PART without animation, so the sheet is already there when the event
        // goes out.
        sheet.anchoredDraggableState.snapTo(PanelMode.PART)
        // The event is sent only 200 ms after the snap.
        delay(200)
        viewModel.sendEvent(MarkerClick(facility.id))
    }
}
