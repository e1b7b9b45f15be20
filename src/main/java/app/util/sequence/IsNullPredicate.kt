/*
 * Shared predicate returning true exactly when its argument is null.
 */
package app.util.sequence

class IsNullPredicate : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean = value == null

    companion object {
        val IS_NULL = IsNullPredicate()
    }
}
