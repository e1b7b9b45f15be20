package app.router

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.nav.NavigationActions
import app.nav.NavigationHelper

/** Navigation of the profile graph: settings, city, about, theme and locale pages. */
class NavigationHost(@JvmField val controller: NavHostController) : NavigationActions {
    override fun closeIfRouteListed(close: () -> Unit) = NavigationHelper(controller).closeIfRouteListed(close)

    /** Back from [entry], if it is resumed. */
    fun push(entry: NavBackStackEntry) {
        if (entry.lifecycle.currentState == Lifecycle.State.RESUMED) controller.popBackStack()
    }
}
