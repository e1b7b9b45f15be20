/*
 * Lays out the home area as a padded, full-height box that holds a navigation host, with a bottom
 * bar that slides in at the bottom centre. The host starts at "home" and builds its routes through
 * homeGraph. It uses the shared NavHostBuilderLambda variants, so screen changes have no
 * animation. After the host, the current back-stack entry is read as state. Whenever that entry
 * changes, the content recomposes and the bar shows only for a listed top-level route while
 * loggedIn is false.
 */
package app.home

import app.nav.NavigationHelper
import app.navigation.ScaffoldNavigator

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState

import androidx.lifecycle.ViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Alignment

/**
 * The unchecked casts give the untyped NavHostBuilderLambda objects the function types that
 * NavHost and the slide animations expect.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreenContent(innerPaddingModifier: PaddingValues, navigator: ScaffoldNavigator, navHelper: NavigationHelper, settings: ViewModel?, isLandscape: State<Boolean>, loggedIn: State<Boolean>) {
    BoxWithConstraints(
        modifier = Modifier
            .padding(innerPaddingModifier)
            .background(Color.Transparent, RectangleShape)
            .then(Modifier.fillMaxHeight()),
        contentAlignment = Alignment.BottomCenter,
    ) {
        NavHost(
            navController = navigator.navController,
            startDestination = "home",
            enterTransition = NavHostBuilderLambda.VARIANT_0 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            exitTransition = NavHostBuilderLambda.VARIANT_1 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            popEnterTransition = NavHostBuilderLambda.VARIANT_2 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            popExitTransition = NavHostBuilderLambda.VARIANT_3 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        ) {
            homeGraph(navHelper, navigator, settings, isLandscape)
        }

        val topLevelRoutes = navHelper.routeNames
        // Reading the entry as state recomposes this block on each navigation, so the bar's
        // visibility follows the back stack. The entry comes from navHelper's controller, not the
        // one passed to NavHost.
        val backStackEntry = navHelper.navController.currentBackStackEntryAsState().value
        // Query arguments are stripped before matching against the bottom bar routes
        val currentRoute = backStackEntry?.destination?.route?.split("?")?.first()
        // For example, "settings?tab=2" becomes "settings". The bar shows only if that name is in
        // routeNames and loggedIn is false.
        val showBottomBar = currentRoute in topLevelRoutes && !loggedIn.value

        // tween(5) runs each slide over 5 ms, so the bar appears and disappears almost at once.
        AnimatedVisibility(
            visible = showBottomBar,
            enter = slideInVertically(tween(5), NavHostBuilderLambda.VARIANT_4 as (Int) -> Int),
            exit = slideOutVertically(tween(5), NavHostBuilderLambda.VARIANT_5 as (Int) -> Int),
        ) {
            // The bar gets the outer BoxWithConstraints scope, not the AnimatedVisibility scope.
            HomeBottomBar(this@BoxWithConstraints, navHelper)
        }
    }
}
