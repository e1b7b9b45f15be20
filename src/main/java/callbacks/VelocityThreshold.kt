// Invented name for the sheet's velocity threshold: 125 dp a second in the sheet's density, as material3's SheetState sets it.
package callbacks

import androidx.compose.ui.unit.dp
import map.screen.MapSheetState

/** [kind] is the shared lambda class's case number (20 here) and chooses nothing else. */
class VelocityThreshold(
    private val kind: Int,
    private val owner: MapSheetState,
) : () -> Float {
    override fun invoke(): Float = with(owner.density) { 125.dp.toPx() }
}
