/*
 * Defines the exit animation for navigation destinations as a plain fade-out.
 */
package app.ui.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Every leaving screen fades out over 700 ms, matching the enter fade.
 */
val ExitSlideTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
        fadeOut(tween(700))
    }
