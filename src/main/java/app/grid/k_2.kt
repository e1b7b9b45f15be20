// Invented name for foundation's lazy-grid helpers (LazyGridDsl).
package app.grid

import androidx.compose.foundation.lazy.grid.GridCells as LibraryGridCells
import androidx.compose.ui.unit.Density
import java.util.ArrayList

object k_2 {
    /**
     * The widths of count cells sharing availableSize with spacing between them, as foundation's
     * GridCells.Fixed(count) gives them (it reads no density).
     */
    @JvmStatic
    fun w(availableSize: Int, count: Int, spacing: Int): ArrayList<Int> =
        ArrayList(with(LibraryGridCells.Fixed(count)) { Density(1f).calculateCrossAxisCellSizes(availableSize, spacing) })
}
