/*
 * Settles the sheet's anchored drag state, passing the stored value to settle as the velocity, so
 * the sheet comes to rest on an anchor.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

class ApplyZoomCoroutine(
    private val sheet: MapSheetState,
    private val zoom: Float,
) {
    suspend operator fun invoke() {
        sheet.anchoredDraggableState.settle(zoom)
    }
}
