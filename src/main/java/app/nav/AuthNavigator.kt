package app.nav

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.screens.isResumed

/** Navigation of the favorite graph and its facility routes (and on to auth/main). */
class AuthNavigator(navController: NavHostController) : Navigator(navController), NavigationActions {
    override fun closeIfRouteListed(close: () -> Unit) = NavigationHelper(navController).closeIfRouteListed(close)

    /** Back from [entry], if it is resumed. */
    fun navigateBack(entry: NavBackStackEntry) {
        if (isResumed(entry)) navController.popBackStack()
    }
}
