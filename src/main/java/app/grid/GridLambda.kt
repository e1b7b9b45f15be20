package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.layout.Placeable

class GridLambda(val kind: Int) : (Any?) -> Any? {
    companion object {
        val ZERO = GridLambda(0)
        val ONE  = GridLambda(1)
        val TWO  = GridLambda(2)
        val THREE= GridLambda(3)
    }

    /**
     * Kind 2 turns the first two entries of a numeric list into a LazyGridState. Other kinds cast their
     * input and return Unit, null or an empty list.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val ps = p1 as Placeable.PlacementScope; Unit }
        1 -> { val value = (p1 as Number).toInt(); null }
        2 -> { val list = p1 as List<*>; LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt()) }
        else -> { val value = (p1 as Number).toInt(); emptyList<Any?>() }
    }
}
