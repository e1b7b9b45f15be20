package app.grid

import androidx.compose.ui.unit.Density
import java.util.ArrayList

class FixedCountGridCells() : GridCells {

    override fun computeColumns(
        density: Density,
        availableSize: Int,
        spacing: Int
    ): ArrayList<Int> {
        // Always asks for a single column, whatever the available width.
        return k_2.w(availableSize, 1, spacing)
    }

    override fun equals(other: Any?): Boolean {
        return other is FixedCountGridCells
    }

    /**
     * Every instance compares equal, so all of them must share one constant hash.
     */
    override fun hashCode(): Int {
        return -1
    }
}
