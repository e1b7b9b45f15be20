/*
 * Converts a Number argument to Int with toInt, which truncates fractions, for example 3.9 becomes
 * 3. Both shared instances return the same result, and a non-Number argument throws.
 */
package app.screens

private class IntBoxingLambda private constructor(
    private val kind: Int,
) : (Any?) -> Int? {
    companion object {
        internal val FIRST_INSTANCE: IntBoxingLambda = IntBoxingLambda(0)

        internal val SECOND_INSTANCE: IntBoxingLambda = IntBoxingLambda(1)
    }

    override fun invoke(p1: Any?): Int? {
        val value = (p1 as Number).toInt()
        return value
    }
}
