// Obfuscated name for animation's slide transitions with their default spring (d, e slide in horizontally, vertically; f, g slide out).
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically

/** Each offset function is a boxed Int-to-Int function (the nav-graph lambdas implement Function1<Any?, Any?>). */
@Suppress("UNCHECKED_CAST")
object b_2 {
    @JvmStatic
    fun d(initialOffsetX: Function1<*, *>): EnterTransition = slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)

    @JvmStatic
    fun e(initialOffsetY: Function1<*, *>): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    @JvmStatic
    fun f(targetOffsetX: Function1<*, *>): ExitTransition = slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)

    @JvmStatic
    fun g(targetOffsetY: Function1<*, *>): ExitTransition = slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
}
