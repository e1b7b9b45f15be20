/*
 * A single shared function object whose every call returns null.
 */
package defaults

internal object NullSupplier : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
