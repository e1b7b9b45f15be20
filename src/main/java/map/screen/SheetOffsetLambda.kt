/*
 * Derives sheet geometry from a MapSheetState. Variant 0 turns the anchored drag offset into a
 * vertical IntOffset, and any other variant converts 56dp to pixels through the sheet's attached
 * density.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class SheetOffsetLambda(val sheetState: MapSheetState, val variant: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (variant) {
            0 -> {
                val anchoredState = sheetState.anchoredDraggableState
                // A NaN offset becomes 0, and toInt truncates, so an offset of 240.7 gives
                // IntOffset(0, 240).
                val offset = IntOffset(0, (if (anchoredState.offset.isNaN()) 0.0f else anchoredState.offset).toInt())
                offset
            }
            else -> {
                val density = sheetState.density
                    ?: throw IllegalArgumentException(
                        "SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?"
                    )
                // At a density of 2.5 this yields 140f.
                with(density) { 56.dp.toPx() }
            }
        }
    }
}
