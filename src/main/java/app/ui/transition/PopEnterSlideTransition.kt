/*
 * Defines the animation for a destination coming back after a pop.
 */
package app.ui.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Returning screens fade in over 700 ms, the same as EnterSlideTransition.
 */
val PopEnterSlideTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
        fadeIn(tween(700))
    }
