/*
 * A shared zero-argument callback whose invocation does nothing at all.
 */
package favorite_screen

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
