@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

import androidx.compose.foundation.gestures.animateTo

class SheetSettleCoroutine(val sheetState: MapSheetState) : suspend (cb.z_2) -> Unit {

    override suspend fun invoke(scope: cb.z_2) {
        // Always settles to FULL, whatever value the sheet currently has.
        val value = PanelMode.FULL
        val anchoredState = sheetState.anchoredDraggableState
        anchoredState.animateTo(value)
    }
}
