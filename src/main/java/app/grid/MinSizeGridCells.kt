/*
 * Cell policy that picks the most cells that each keep minSize, rejects a minSize of zero or less,
 * and compares and hashes by minSize alone.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import foundation.lazy.grid.LazyGridDslKt
import java.util.ArrayList
import kotlin.math.max

class MinSizeGridCells(val minSize: Dp) : GridCells {
    init {
        require(minSize > 0.dp) {
            "Provided min size $minSize should be larger than zero."
        }
    }

    override fun Density.calculateCrossAxisCellSizes(
        availableSize: Int,
        spacing: Int
    ): ArrayList<Int> {
        // n cells fit when n·min + (n−1)·spacing ≤ availableSize; e.g. 1000 px, spacing 16 and min
        // 100 px give 1016/116 = 8, and a width too narrow for one cell still yields 1.
        val count = max((availableSize + spacing) / (minSize.roundToPx() + spacing), 1)
        return LazyGridDslKt.calculateCellsCrossAxisSizeImpl(availableSize, count, spacing)
    }

    override fun equals(other: Any?): Boolean {
        return other is MinSizeGridCells && minSize == other.minSize
    }

    override fun hashCode(): Int {
        return minSize.hashCode()
    }
}
