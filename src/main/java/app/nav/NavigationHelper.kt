package app.nav

import androidx.navigation.NavHostController
import app.destinations.RootRoute
import app.destinations.Route
import app.destinations.Screen

/**
 * Navigation actions on top of a [NavHostController].
 */
class NavigationHelper(val navController: NavHostController) : NavigationActions {
    val screens = Screen.entries.toTypedArray()
    val routeNames = Route.entries.toTypedArray().map { it.route }

    /**
     * Does nothing when there is no current entry. On a root route close runs; otherwise one level
     * is popped.
     */
    override fun closeIfRouteListed(close: () -> Unit) {
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        val rootRoutes = RootRoute.entries.toTypedArray().map { it.route }

        if (currentRoute != null) {
            if (currentRoute in rootRoutes) close() else navController.navigateUp()
        }
    }

    /**
     * Navigates to [route] unless it is already shown; when the last segment of the
     * current route equals [route], pops back to `$route/main` instead.
     *
     * @param route The destination route to navigate to.
     */
    fun navigateToRoute(route: String) {
        val currentRoute = navController.currentDestination?.route
        val routeParts = currentRoute?.split("/")?.last()
        // Example: current "a/map" with route "map" pops back to "map/main" (kept on the stack)
        // instead of pushing another "map".
        if (route == currentRoute) return else if (route == routeParts) run {
            navController.popBackStack(
                "$route/main",
                inclusive = false,
                saveState = false
            )
            return
        }
        navController.navigate(route, FacilityNavigation(this, 0))
    }
}
