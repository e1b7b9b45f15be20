/*
 * Packs several lazy list and grid lambdas into one class that picks its behavior from an integer
 * variant, returning keys or grid spans. Each variant casts its argument to the type it expects,
 * so a wrong argument type throws ClassCastException.
 */
package app.catalog

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.facility.FacilityItem

class ItemKeySelector(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> null
            1 -> (value as Number).toInt()
            // Variants 2 and 3 both return a span covering the full row width, maxLineSpan.
            2 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            3 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            4 -> (value as FacilityItem).key
            else -> "empty_place_holder${(value as Number).toInt()}"
        }

    companion object {
        val NullKey = ItemKeySelector(0)
        val IntKey = ItemKeySelector(1)
        val HeaderSpan = ItemKeySelector(2)
        val FooterSpan = ItemKeySelector(3)
        val FacilityKey = ItemKeySelector(4)
        /**
         * Any variant above 4 produces the placeholder key; for example, input 3 gives
         * "empty_place_holder3".
         */
        val PlaceholderKey = ItemKeySelector(5)
    }
}
