package app.catalog

/**
 * Shared () -> Unit that does nothing when invoked.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
