/*
 * Gives the map graph the shared back handling: root routes run close, others go up one level.
 */
package app.nav

import androidx.navigation.NavHostController

/** Navigation of the map graph. */
class FifthScreenActions(navController: NavHostController) : Navigator(navController), NavigationActions {
    override fun closeIfRouteListed(close: () -> Unit) = NavigationHelper(navController).closeIfRouteListed(close)
}
