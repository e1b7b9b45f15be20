// Invented name for foundation's lazy-grid GridCells, with the density handed in as an argument.
package app.grid

import androidx.compose.ui.unit.Density
import java.util.ArrayList

/** How many cells a grid row holds and how wide each one is. */
interface GridCells {
    fun computeColumns(density: Density, availableSize: Int, spacing: Int): ArrayList<Int>
}
