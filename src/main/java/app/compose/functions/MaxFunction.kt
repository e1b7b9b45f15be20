/*
 * Function object returning the larger of two Ints, for example 3 and 7 give 7.
 */
package app.compose.functions

import kotlin.math.max

object MaxFunction : (Int, Int) -> Int {

    override fun invoke(aValue: Int, bValue: Int): Int = max(aValue, bValue)
}
