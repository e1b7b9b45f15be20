/*
 * A one-argument lambda that picks its body by kind. Kind 0 tests whether the argument equals the
 * captured value. Any other kind returns the captured value whatever the argument is.
 */
package app.compose.lambdas

import kotlin.jvm.internal.Lambda

class UnaryLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Uses == equality, so a null argument matches only a null captured value.
            0 -> p1 == captured
            else -> {
                (p1 as Number).toInt()
                captured
            }
        }
    }
}
