/*
 * Shared do-nothing () -> Unit for callers that need a callback.
 */
package app.catalog

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
