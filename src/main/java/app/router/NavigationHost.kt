package app.router

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.nav.NavigationActions
import app.nav.NavigationHelper
import app.screens.isResumed

/** Navigation of the profile graph: settings, city, about, theme and locale pages. */
class NavigationHost(@JvmField val controller: NavHostController) : NavigationActions {
    override fun closeIfRouteListed(close: () -> Unit) = NavigationHelper(controller).closeIfRouteListed(close)

    /** Back from [entry], if it is resumed. */
    fun push(entry: NavBackStackEntry) {
        if (isResumed(entry)) controller.popBackStack()
    }
}
