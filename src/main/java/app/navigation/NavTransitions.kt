/*
 * Gives each integer kind one of three behaviours behind a single function value: an enter or exit
 * animation chosen from the route at the other end of the navigation, string setup for a route
 * argument, or returning an integer unchanged. invoke routes on kind and casts its argument to
 * match, so passing the wrong type throws ClassCastException. The route-based branches test
 * substrings of NavBackStackEntry routes, and the animations they build take other companion
 * instances that fall into the integer branch. NavArgsSpec also borrows VARIANT_29 from here for
 * one of its exits.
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

public class NavTransitions(val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 4, 6, 7, 12, 14, 15, 19, 21, 24 and 26 reach this through invoke, as does any kind not
     * listed there, such as 29.
     */
    fun boxIndex(index: Int): Int = index

    /**
     * Only kinds 5, 13, 17, 20, 25 and 28 reach this method, and kind 28 takes the else branch. A
     * null route always gives EnterTransition.None.
     */
    public fun enterTransition(p: AnimatedContentTransitionScope<*>): EnterTransition {
        when (kind) {
            5 -> {
                // The enter checks read the route from the scope's initial state, while the exit
                // checks read it from its target state.
                val route = (p.initialState as NavBackStackEntry).destination.route
                // A previous route of "home/services/category" passes the second check, since it
                // contains "home/services", and slides in with VARIANT_4; a route of "home/search"
                // gets no enter animation.
                return if ((route != null && route.contains("home/main")) || (route != null && route.contains("home/services"))) EnterExitTransitionKt.slideInHorizontally(VARIANT_4) else EnterTransition.None
            }
            13 -> {
                val route = (p.initialState as NavBackStackEntry).destination.route
                // Here "home/main" matches neither check, so arriving from the main screen shows
                // no enter animation.
                return if ((route != null && route.contains("home/services/category")) || (route != null && route.contains("home/search"))) EnterExitTransitionKt.slideInHorizontally(VARIANT_12) else EnterTransition.None
            }
            17 -> {
                return EnterTransition.None
            }
            // Kinds 20 and 25 ignore the route and always slide vertically, even when the initial
            // route is null.
            20 -> {
                return EnterExitTransitionKt.slideInVertically(VARIANT_19)
            }
            25 -> {
                return EnterExitTransitionKt.slideInVertically(VARIANT_24)
            }
            else -> {
                val route = (p.initialState as NavBackStackEntry).destination.route
                // Through invoke, only kind 28 gets here, and it animates only when coming from a
                // route containing "home/main".
                return if (route != null && route.contains("home/main")) EnterExitTransitionKt.slideInHorizontally(VARIANT_14) else EnterTransition.None
            }
        }
    }

    public fun exitTransition(p: AnimatedContentTransitionScope<*>): ExitTransition {
        when (kind) {
            // These kinds keep the outgoing screen until all transitions finish, whatever the
            // target route.
            0, 1 -> {
                return ExitTransition.KeepUntilTransitionsFinished
            }
            8 -> {
                val route = (p.targetState as NavBackStackEntry).destination.route
                // The first matching branch wins, so reordering these checks can change which
                // transition a route gets. A null route gives ExitTransition.None.
                return when {
                    (route != null && route.contains("home/main")) -> EnterExitTransitionKt.slideOutHorizontally(VARIANT_6)
                    (route != null && route.contains("home/services")) -> EnterExitTransitionKt.slideOutHorizontally(VARIANT_7)
                    (route != null && route.contains("home/facility")) -> ExitTransition.KeepUntilTransitionsFinished
                    else -> ExitTransition.None
                }
            }
            16 -> {
                val route = (p.targetState as NavBackStackEntry).destination.route
                // Kind 16 is narrower than kind 8: only a category route gets the slide, so
                // "home/services" alone returns ExitTransition.None.
                return if (route != null && route.contains("home/services/category")) EnterExitTransitionKt.slideOutHorizontally(VARIANT_15) else ExitTransition.None
            }
            22 -> {
                return EnterExitTransitionKt.slideOutVertically(VARIANT_21)
            }
            else -> {
                // Through invoke, only kind 27 reaches this vertical exit.
                return EnterExitTransitionKt.slideOutVertically(VARIANT_26)
            }
        }
    }

    /**
     * Every kind makes the argument a string. Only kind 2 also makes it nullable. Kind 23 has no
     * branch of its own and lands in else.
     */
    public fun configureArgs(builder: NavArgumentBuilder) {
        when (kind) {
            2 -> {
                builder.type = NavType.StringType
                builder.nullable = true
                return
            }
            // This branch and the else branch do the same thing, so kinds 3, 9, 10, 11 and 18
            // behave exactly like 23.
            3, 9, 10, 11, 18 -> {
                builder.type = NavType.StringType
                return
            }
            else -> {
                builder.type = NavType.StringType
                return
            }
        }
    }

    /**
     * Each exit branch here calls the same exitTransition, and each enter branch the same
     * enterTransition, so moving a kind between lists of the same behaviour changes nothing.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1, 8 -> {
            exitTransition(p1 as AnimatedContentTransitionScope<*>)
        }
        2, 3, 9, 10, 11, 18, 23 -> {
            configureArgs(p1 as NavArgumentBuilder)
            Unit
        }
        4, 6, 7, 12, 14, 15, 19, 21, 24, 26 -> {
            boxIndex((p1 as Number).toInt())
        }
        5, 13, 17, 20, 25 -> {
            enterTransition(p1 as AnimatedContentTransitionScope<*>)
        }
        16, 22, 27 -> {
            exitTransition(p1 as AnimatedContentTransitionScope<*>)
        }
        28 -> {
            enterTransition(p1 as AnimatedContentTransitionScope<*>)
        }
        else -> {
            // Any kind not listed above returns its number unchanged, the same as the explicit
            // integer branch.
            boxIndex((p1 as Number).toInt())
        }
    }

    /**
     * VARIANT_n is built with kind n, so passing VARIANT_4 to slideInHorizontally selects the boxIndex branch of
     * invoke.
     */
    public companion object {
        val VARIANT_0: NavTransitions = NavTransitions(0)

        val VARIANT_1: NavTransitions = NavTransitions(1)

        val VARIANT_2: NavTransitions = NavTransitions(2)

        val VARIANT_3: NavTransitions = NavTransitions(3)

        val VARIANT_4: NavTransitions = NavTransitions(4)

        val VARIANT_5: NavTransitions = NavTransitions(5)

        val VARIANT_6: NavTransitions = NavTransitions(6)

        val VARIANT_7: NavTransitions = NavTransitions(7)

        val VARIANT_8: NavTransitions = NavTransitions(8)

        val VARIANT_9: NavTransitions = NavTransitions(9)

        val VARIANT_10: NavTransitions = NavTransitions(10)

        val VARIANT_11: NavTransitions = NavTransitions(11)

        val VARIANT_12: NavTransitions = NavTransitions(12)

        val VARIANT_13: NavTransitions = NavTransitions(13)

        val VARIANT_14: NavTransitions = NavTransitions(14)

        val VARIANT_15: NavTransitions = NavTransitions(15)

        val VARIANT_16: NavTransitions = NavTransitions(16)

        val VARIANT_17: NavTransitions = NavTransitions(17)

        val VARIANT_18: NavTransitions = NavTransitions(18)

        val VARIANT_19: NavTransitions = NavTransitions(19)

        val VARIANT_20: NavTransitions = NavTransitions(20)

        val VARIANT_21: NavTransitions = NavTransitions(21)

        val VARIANT_22: NavTransitions = NavTransitions(22)

        val VARIANT_23: NavTransitions = NavTransitions(23)

        val VARIANT_24: NavTransitions = NavTransitions(24)

        val VARIANT_25: NavTransitions = NavTransitions(25)

        val VARIANT_26: NavTransitions = NavTransitions(26)

        val VARIANT_27: NavTransitions = NavTransitions(27)

        val VARIANT_28: NavTransitions = NavTransitions(28)

        val VARIANT_29: NavTransitions = NavTransitions(29)
    }
}
