/*
 * A single shared function object that returns the wall-clock time in milliseconds since the
 * epoch.
 */
package timer

internal object CurrentTimeMillis : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
