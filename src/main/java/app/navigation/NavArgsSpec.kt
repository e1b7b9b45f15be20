/*
 * Maps an integer kind to one of three jobs behind a single function value: choosing an enter or
 * exit animation for a navigation destination, setting up a route argument on a
 * NavArgumentBuilder, or returning an integer unchanged. invoke is the only dispatcher and casts
 * its argument to whatever the chosen job needs, so a mismatched argument throws
 * ClassCastException. The transition branches pass other companion instances, and one
 * NavTransitions instance, into the slide helpers, and each of those falls into the integer
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavType
import animation.EnterExitTransitionKt

class NavArgsSpec(val kind: Int) : (Any?) -> Any? {
    /**
     * Returns the integer as it is; invoke reaches it for the kinds whose instances are handed to
     * the slide helpers.
     */
    fun boxIndex(index: Int): Int = index

    /**
     * Kinds 1, 4, 8, 12, 16 and 21 have their own branches, and every other kind falls to the
     * slide built from SPEC_24; through invoke, only kind 25 lands there. The scope is never read,
     * so the result depends on kind alone.
     */
    public fun enterTransition(p: AnimatedContentTransitionScope<*>): EnterTransition {
        when (kind) {
            1 -> {
                return EnterTransition.None
            }
            4 -> {
                return EnterExitTransitionKt.slideInHorizontally(SPEC_3)
            }
            8 -> {
                return EnterExitTransitionKt.slideInHorizontally(SPEC_7)
            }
            12 -> {
                return EnterExitTransitionKt.slideInHorizontally(SPEC_11)
            }
            16 -> {
                return EnterExitTransitionKt.slideInHorizontally(SPEC_15)
            }
            21 -> {
                return EnterExitTransitionKt.slideInHorizontally(SPEC_20)
            }
            else -> {
                return EnterExitTransitionKt.slideInHorizontally(SPEC_24)
            }
        }
    }

    /**
     * Through invoke, only kind 27 reaches the else branch. Kinds 0 and 6 cast the scope's target
     * state to NavBackStackEntry, which throws ClassCastException for any other state type.
     */
    public fun exitTransition(p: AnimatedContentTransitionScope<*>): ExitTransition {
        when (kind) {
            0 -> {
                // The route is read from the target state. A null route gives ExitTransition.KeepUntilTransitionsFinished.
                val route = (p.targetState as NavBackStackEntry).destination.route
                // Matching is by substring, so a target route of "home/main/detail" also slides
                // out with VARIANT_29, while "home/search" keeps the screen until transitions
                // finish.
                return if (route != null && route.contains("home/main")) EnterExitTransitionKt.slideOutHorizontally(NavTransitions.VARIANT_29) else ExitTransition.KeepUntilTransitionsFinished
            }
            6 -> {
                val route = (p.targetState as NavBackStackEntry).destination.route
                // Here the match yields ExitTransition.KeepUntilTransitionsFinished and everything else, including a null route, gets
                // the animation. This is the reverse of kind 0.
                return if (route != null && route.contains("title")) ExitTransition.KeepUntilTransitionsFinished else EnterExitTransitionKt.slideOutHorizontally(SPEC_5)
            }
            10 -> {
                return EnterExitTransitionKt.slideOutHorizontally(SPEC_9)
            }
            14 -> {
                return EnterExitTransitionKt.slideOutHorizontally(SPEC_13)
            }
            18 -> {
                return EnterExitTransitionKt.slideOutHorizontally(SPEC_17)
            }
            19 -> {
                return ExitTransition.KeepUntilTransitionsFinished
            }
            23 -> {
                return EnterExitTransitionKt.slideOutHorizontally(SPEC_22)
            }
            else -> {
                return EnterExitTransitionKt.slideOutHorizontally(SPEC_26)
            }
        }
    }

    /**
     * The kind lists here must stay in step with the branches inside enterTransition and
     * exitTransition; a kind listed here but missing there lands in that method's else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 6, 10, 14, 18, 19, 23, 27 -> {
            exitTransition(p1 as AnimatedContentTransitionScope<*>)
        }
        1, 4, 8, 12, 16, 21, 25 -> {
            enterTransition(p1 as AnimatedContentTransitionScope<*>)
        }
        // Only kind 2 makes the argument a string without making it nullable.
        2 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
        3, 5, 7, 9, 11, 13, 15, 17, 20, 22, 24, 26 -> {
            // Number.toInt truncates fractional values and wraps large Long values.
            boxIndex((p1 as Number).toInt())
        }
        else -> {
            // Kind 28 and every kind not listed above end up here.
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            Unit
        }
    }

    public companion object {
        /**
         * SPEC_n is built with kind n, so its behaviour is whatever invoke picks for n; SPEC_3,
         * for example, falls into the integer branch, which is why enterTransition can pass it to
         * slideInHorizontally.
         */
        val SPEC_0: NavArgsSpec = NavArgsSpec(0)

        val SPEC_1: NavArgsSpec = NavArgsSpec(1)

        val SPEC_2: NavArgsSpec = NavArgsSpec(2)

        val SPEC_3: NavArgsSpec = NavArgsSpec(3)

        val SPEC_4: NavArgsSpec = NavArgsSpec(4)

        val SPEC_5: NavArgsSpec = NavArgsSpec(5)

        val SPEC_6: NavArgsSpec = NavArgsSpec(6)

        val SPEC_7: NavArgsSpec = NavArgsSpec(7)

        val SPEC_8: NavArgsSpec = NavArgsSpec(8)

        val SPEC_9: NavArgsSpec = NavArgsSpec(9)

        val SPEC_10: NavArgsSpec = NavArgsSpec(10)

        val SPEC_11: NavArgsSpec = NavArgsSpec(11)

        val SPEC_12: NavArgsSpec = NavArgsSpec(12)

        val SPEC_13: NavArgsSpec = NavArgsSpec(13)

        val SPEC_14: NavArgsSpec = NavArgsSpec(14)

        val SPEC_15: NavArgsSpec = NavArgsSpec(15)

        val SPEC_16: NavArgsSpec = NavArgsSpec(16)

        val SPEC_17: NavArgsSpec = NavArgsSpec(17)

        val SPEC_18: NavArgsSpec = NavArgsSpec(18)

        val SPEC_19: NavArgsSpec = NavArgsSpec(19)

        val SPEC_20: NavArgsSpec = NavArgsSpec(20)

        val SPEC_21: NavArgsSpec = NavArgsSpec(21)

        val SPEC_22: NavArgsSpec = NavArgsSpec(22)

        val SPEC_23: NavArgsSpec = NavArgsSpec(23)

        val SPEC_24: NavArgsSpec = NavArgsSpec(24)

        val SPEC_25: NavArgsSpec = NavArgsSpec(25)

        val SPEC_26: NavArgsSpec = NavArgsSpec(26)

        val SPEC_27: NavArgsSpec = NavArgsSpec(27)

        val SPEC_28: NavArgsSpec = NavArgsSpec(28)
    }
}
