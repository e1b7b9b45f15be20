@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Shrunk members of animation's transition classes and navigation's back stack entry, as the nav-graph lambdas read them.
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/** EnterTransition.None. */
internal val EnterTransition.Companion.b: EnterTransition get() = EnterTransition.None

/** ExitTransition.None. */
internal val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None

/** ExitTransition.KeepUntilTransitionsFinished, internal to the animation library. */
internal val ExitTransition.Companion.c: ExitTransition get() = ExitTransition.KeepUntilTransitionsFinished

/** The transition's initial state. */
internal fun AnimatedContentTransitionScope<*>.b(): Any? = initialState

/** The transition's target state. */
internal fun AnimatedContentTransitionScope<*>.c(): Any? = targetState

/** The entry's destination. */
internal val NavBackStackEntry.b: NavDestination get() = destination

/** The destination's route. */
internal val NavDestination.h: String? get() = route
