/*
 * Draws the map screen's bottom panel as a callable composable object. The constructor holds the
 * scroll states, facility data, density, keyboard controller, view model and facility callback.
 * invoke passes these unchanged to FacilitySheetContent inside a MotionLayout. The current panel
 * mode decides scrolling, and the enabled flag picks which two layouts the progress fraction moves
 * between.
 */
package map.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.map_screen.MapScreenViewModel
import map.panel.panelConstraintSet

@OptIn(ExperimentalMotionApi::class)
class MapSheetContent(
    private val sheetState: ScrollState,
    private val sheetStateSource: SheetState,
    private val listState: ScrollState,
    private val dataSource: State<Facility?>,
    private val density: Density,
    private val mapLayer: SoftwareKeyboardController?,
    private val viewModel: MapScreenViewModel,
    private val callbacks: (Facility) -> Unit,
) {
    companion object {
        /**
         * Returns the value the state holds when read.
         */
        @JvmStatic
        fun unwrapFacility(state: MutableState<Facility>): Facility {
            return state.value
        }
    }

    /**
     * offsetA sets the panel height, and fraction drives the motion between the two chosen
     * layouts.
     */
    @Composable
    operator fun invoke(offsetA: Dp, offsetB: Dp, fraction: Float, enabled: Boolean) {
        val panelModifier = Modifier
            .height(offsetA)
            .fillMaxWidth()

        // The mode is read on each composition, so scrolling follows the sheet's current mode.
        val panelMode = sheetStateSource.currentValue

        val expanded = panelMode == PanelMode.FULL
        // The panel content only scrolls while the panel is fully expanded
        val scrollModifier = panelModifier.verticalScroll(sheetState, enabled = expanded)
        // Start and end layouts of the motion between two panel modes
        val collapsedAlignment = if (enabled) panelConstraintSet(PanelMode.BOTTOM) else panelConstraintSet(PanelMode.PART)
        // With enabled true the motion runs from BOTTOM to PART, otherwise from PART to FULL. For
        // example, fraction 0.5 with enabled true lies halfway between BOTTOM and PART.
        val expandedAlignment = if (enabled) panelConstraintSet(PanelMode.PART) else panelConstraintSet(PanelMode.FULL)

        // These locals are what the MotionLayout content lambda captures.
        val listStateLocal = listState
        val facilityState = dataSource
        val densityLocal = density
        val sheetStateLocal = sheetStateSource
        val map = mapLayer
        val vm = viewModel
        val cb = callbacks

        // Progress 0 shows the start layout and 1 shows the end layout.
        MotionLayout(
            start = collapsedAlignment,
            end = expandedAlignment,
            progress = fraction,
            modifier = scrollModifier,
        ) {
            FacilitySheetContent(
                listStateLocal,
                facilityState,
                densityLocal,
                sheetStateLocal,
                map,
                vm,
                cb,
            )
        }
    }
}
