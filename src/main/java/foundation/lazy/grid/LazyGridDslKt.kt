// Stands for foundation's lazy-grid file class LazyGridDslKt: its private cell-size split and LazyVerticalGrid in
// compiled form, each handing on to foundation.
package foundation.lazy.grid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import java.util.ArrayList

object LazyGridDslKt {
    /**
     * The widths of count cells sharing availableSize with spacing between them, as foundation's
     * GridCells.Fixed(count) gives them (it reads no density).
     */
    @JvmStatic
    fun calculateCellsCrossAxisSizeImpl(availableSize: Int, count: Int, spacing: Int): ArrayList<Int> =
        ArrayList(with(GridCells.Fixed(count)) { Density(1f).calculateCrossAxisCellSizes(availableSize, spacing) })

    /**
     * LazyVerticalGrid in the compiled form its restart lambda calls (composer, changed flags and
     * the mask of defaulted arguments). The restart lambda hands on the values the first call used,
     * so they are passed as given. It hands on through a composable lambda, which the Compose
     * compiler makes a (Composer, Int) function.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LazyVerticalGrid(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns,
                modifier,
                state,
                contentPadding,
                reverseLayout,
                verticalArrangement,
                horizontalArrangement,
                flingBehavior,
                userScrollEnabled,
                content as LazyGridScope.() -> Unit,
            )
        }
        (grid as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
