/*
 * Animates the sheet's anchored draggable state to PanelMode.FULL and suspends until the animation
 * ends. Cancelling the calling coroutine stops it.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CoroutineScope

class SheetSettleCoroutine(val sheetState: MapSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = PanelMode.FULL
        val anchoredState = sheetState.anchoredDraggableState
        anchoredState.animateTo(value)
    }
}
