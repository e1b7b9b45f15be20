/*
 * Animates the sheet toward the drag state's current value, so it returns to the anchor it already
 * holds rather than moving to a new one.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

class SheetCompletionCoroutine(
    private val sheet: MapSheetState,
) {
    suspend operator fun invoke() {
        val current = sheet.anchoredDraggableState.currentValue
        sheet.animateTo(current)
    }
}
