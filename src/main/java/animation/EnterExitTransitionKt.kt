// animation's slide transitions with their default spring, each taking its offset function boxed; they hand on to the served ones.
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** Each offset function is a boxed Int-to-Int function (the nav-graph lambdas implement Function1<Any?, Any?>). */
@Suppress("UNCHECKED_CAST")
object EnterExitTransitionKt {
    @JvmStatic
    fun slideInHorizontally(initialOffsetX: Function1<*, *>): EnterTransition = androidx.compose.animation.slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)

    @JvmStatic
    fun slideInVertically(initialOffsetY: Function1<*, *>): EnterTransition = androidx.compose.animation.slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    @JvmStatic
    fun slideOutHorizontally(targetOffsetX: Function1<*, *>): ExitTransition = androidx.compose.animation.slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)

    @JvmStatic
    fun slideOutVertically(targetOffsetY: Function1<*, *>): ExitTransition = androidx.compose.animation.slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
}
