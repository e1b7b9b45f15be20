/*
 * Routes one untyped argument by variant: a callback goes to closeIfRouteListed, a ThemeConfig
 * (variant 3) goes to setTheme, and any other number navigates to a String route.
 */
package app.home

import app.nav.NavigationHelper
import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel
import theme.ThemeConfig
import androidx.lifecycle.viewModelScope
import app.theme.setTheme
import kotlinx.coroutines.launch

class RouteFunctionAdapter(private val variant: Int, private val target: Any) : (Any?) -> Unit {
    fun invoke(route: String) {
        (target as NavigationHelper).navigateToRoute(route)
    }

    fun invoke(callback: () -> Unit) {
        (target as NavigationHelper).closeIfRouteListed(callback)
    }

    /**
     * setTheme runs in a coroutine, so this returns before the theme is stored.
     */
    fun invoke(theme: ThemeConfig) {
        (target as UserDefaultsViewModel).run { viewModelScope.launch { setTheme(theme) } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (variant) {
            0, 1, 2, 4, 5 -> invoke(value as () -> Unit)
            3 -> invoke(value as ThemeConfig)
            else -> invoke(value as String)
        }
    }
}
