package app.finance.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan

class ItemWidthProvider(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Every item spans the whole row: the grid's maxLineSpan, the same for every item.
     */
    override fun invoke(scope: Any?): Any? {
        val span = (scope as LazyGridItemSpanScope).maxLineSpan
        return GridItemSpan(span)
    }

    companion object {
        @JvmField
        val INSTANCE = ItemWidthProvider(1)
    }
}
