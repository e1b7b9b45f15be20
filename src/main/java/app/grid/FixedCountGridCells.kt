/*
 * Grid cell policy that always asks LazyGridDslKt.calculateCellsCrossAxisSizeImpl for one cell
 * across the available size; since it holds no state, all instances compare equal and share the
 * hash -1.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import foundation.lazy.grid.LazyGridDslKt
import java.util.ArrayList

class FixedCountGridCells() : GridCells {

    override fun Density.calculateCrossAxisCellSizes(
        availableSize: Int,
        spacing: Int
    ): ArrayList<Int> {
        return LazyGridDslKt.calculateCellsCrossAxisSizeImpl(availableSize, 1, spacing)
    }

    override fun equals(other: Any?): Boolean {
        return other is FixedCountGridCells
    }

    override fun hashCode(): Int {
        return -1
    }
}
