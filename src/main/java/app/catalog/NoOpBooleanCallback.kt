/*
 * Shared callback that accepts a Boolean and ignores it.
 */
package app.catalog

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
