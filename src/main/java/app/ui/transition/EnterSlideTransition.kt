/*
 * Defines the enter animation for navigation destinations as a plain fade-in.
 */
package app.ui.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Every entered screen fades in over 700 ms with tween's default easing.
 */
val EnterSlideTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
        fadeIn(tween(700))
    }
