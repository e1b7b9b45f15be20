/*
 * Placement step of a lazy layout: it walks the items in order and places every placeable of each
 * one into the given PlacementScope. Kind 0 reads the items as GridItem with one offset per item,
 * and any other kind reads them as ListItem with one offset per placeable. Both paths require
 * positioned items, mirror offsets in reverse layouts and add the visual offset before placing.
 */
package app.grid

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import app.list.ListItem
import java.util.ArrayList

class PlaceItemsLambda(
    val items: ArrayList<*>,
    val state: MutableState<*>,
    val kind: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(ps: Placeable.PlacementScope) {
        val len = items.size
        when (kind) {
            0 -> { // grid items
                for (i in 0 until len) {
                    val item = items[i] as GridItem
                    // Int.MIN_VALUE marks a main-axis size that was never set, so an unpositioned
                    // item stops the pass with an exception before any of its placeables is
                    // placed.
                    if (item.mainAxisLayoutSize == Int.MIN_VALUE) throw IllegalArgumentException("position() should be called first")
                    val placeables = item.placeables
                    for (j in 0 until placeables.size) {
                        val placeable = placeables[j]
                        val isVertical = item.isVertical
                        // All placeables of a grid item share the item's one offset.
                        var offset = item.offset
                        val itemInfoMap = item.animator.keyToItemInfoMap
                        if (itemInfoMap.size != 0) {
                            itemInfoMap[item.key]
                        }
                        // With mainAxisLayoutSize 500, a vertical placeable at y 100 with height
                        // 50 moves to y 350, so it ends 100 px from the far edge just as it began
                        // 100 px from the near one.
                        if (item.reverseLayout) {
                            // mirror the offset along the main axis
                            offset = IntOffset(
                                if (isVertical) offset.x else item.mainAxisLayoutSize - offset.x - placeable.width,
                                if (isVertical) item.mainAxisLayoutSize - offset.y - placeable.height else offset.y
                            )
                        }
                        // visualOffset is added after mirroring, so it is never itself mirrored.
                        val visualOffset = item.visualOffset
                        val position = IntOffset(offset.x + visualOffset.x, offset.y + visualOffset.y)
                        with(ps) {
                            // placeWithLayer ignores layout direction, while
                            // placeRelativeWithLayer mirrors x in right-to-left layouts, so only
                            // horizontal items follow the direction.
                            if (isVertical) placeable.placeWithLayer(position)
                            else placeable.placeRelativeWithLayer(position)
                        }
                    }
                }
            }
            else -> { // list items
                for (i in 0 until len) {
                    val item = items[i] as ListItem
                    if (item.mainAxisLayoutSize == Int.MIN_VALUE) throw IllegalArgumentException("position() should be called first")
                    val placeables = item.placeables
                    for (j in 0 until placeables.size) {
                        val placeable = placeables[j]
                        // placeableOffsets holds x and y pairs flat, so placeable j reads entries
                        // 2j and 2j+1; the third one (j 2) reads entries 4 and 5.
                        val index = j * 2
                        val placeableOffsets = item.placeableOffsets
                        var offset = IntOffset(placeableOffsets[index], placeableOffsets[index + 1])
                        val reverseLayout = item.reverseLayout
                        val isVertical = item.isVertical
                        if (reverseLayout) {
                            // mirror the offset along the main axis
                            offset = IntOffset(
                                if (isVertical) offset.x else item.mainAxisLayoutSize - offset.x - placeable.width,
                                if (isVertical) item.mainAxisLayoutSize - offset.y - placeable.height else offset.y
                            )
                        }
                        val visualOffset = item.visualOffset
                        val position = IntOffset(offset.x + visualOffset.x, offset.y + visualOffset.y)
                        with(ps) {
                            if (isVertical) placeable.placeWithLayer(position)
                            else placeable.placeRelativeWithLayer(position)
                        }
                    }
                }
            }
        }
        // reading the state ties this placement to it
        state.value
    }
}
