/*
 * Supplies six shared function objects, chosen by variant number, for the home NavHost transitions
 * and the bottom-bar slides. Variants 0 and 2 give EnterTransition.None, and variants 1 and 3 give
 * ExitTransition.None, so pushes and pops switch screens without animation. Variant 4, and any
 * other number, returns the Int it receives unchanged.
 */
package app.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

class NavHostBuilderLambda(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> enterTransition(p1 as AnimatedContentTransitionScope<*>)
            1 -> exitTransition(p1 as AnimatedContentTransitionScope<*>)
            2 -> enterTransition(p1 as AnimatedContentTransitionScope<*>)
            3 -> exitTransition(p1 as AnimatedContentTransitionScope<*>)
            // Used as a slide offset, returning the full height unchanged puts the bar one full
            // height away from its resting place.
            4 -> (p1 as Int)
            else -> (p1 as Int)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun enterTransition(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return EnterTransition.None
    }

    @Suppress("UNUSED_PARAMETER")
    private fun exitTransition(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return ExitTransition.None
    }

    companion object {
        @JvmField
        val VARIANT_0 = NavHostBuilderLambda(0)

        @JvmField
        val VARIANT_1 = NavHostBuilderLambda(1)

        @JvmField
        val VARIANT_2 = NavHostBuilderLambda(2)

        @JvmField
        val VARIANT_3 = NavHostBuilderLambda(3)

        @JvmField
        val VARIANT_4 = NavHostBuilderLambda(4)

        @JvmField
        val VARIANT_5 = NavHostBuilderLambda(5)
    }
}
