// The map screen's shared test under the name FunctionPredicate reads: the test MapScreen.kt gives removeIf for the current-position marker.
package map.screen

import com.elvemex.halal.map_screen.CURRENT_POSITION_ID
import org.osmdroid.views.overlay.Marker

object MapScreenFunctions {
    /** True for the overlay that marks the user's current position. */
    @JvmField
    val isCurrentPosition: (Any?) -> Boolean = { it is Marker && it.id == CURRENT_POSITION_ID }
}
