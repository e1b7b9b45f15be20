/*
 * Supplies span functions for a lazy grid: each enum constant is itself the span lambda, and
 * invoke wraps the cell count from itemWidth in a GridItemSpan.
 */
package main_screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

enum class ItemSizeLambda : (LazyGridItemSpanScope) -> GridItemSpan {
    wideItemSize,
    mediumItemSize,
    narrowItemSize;

    override operator fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        val span = this.itemWidth(item)
        return GridItemSpan(span)
    }

    // Every variant spans the same fixed number of grid cells
    private fun itemWidth(item: LazyGridItemSpanScope): Int {
        // maxLineSpan is the cell count of a full line, so each item fills its whole row.
        return item.maxLineSpan
    }
}
