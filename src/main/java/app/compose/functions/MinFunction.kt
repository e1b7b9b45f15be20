/*
 * Function object returning the smaller of two Ints, for example 3 and 7 give 3.
 */
package app.compose.functions

import kotlin.math.min

object MinFunction : (Int, Int) -> Int {

    override fun invoke(aValue: Int, bValue: Int): Int = min(aValue, bValue)
}
