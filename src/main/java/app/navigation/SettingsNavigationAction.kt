/*
 * Supplies the settings screen's navigation callbacks: invoking one sends the host's controller to
 * a fixed route chosen by kind, each with its own NavigateOptions preset. Kinds 0 to 2 open
 * theme-select, locale-select and about-page, and any other kind opens auth/main.
 */
package app.navigation

import app.core.AuthDestination
import app.nav.NavigateOptions
import app.router.NavigationHost
import kotlin.jvm.internal.Lambda

class SettingsNavigationAction(
    @JvmField val aboutNavigationAction: NavigationHost,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    fun perform() {
        when (kind) {
            0 -> aboutNavigationAction.controller.navigate("theme-select", NavigateOptions.option12)
            1 -> aboutNavigationAction.controller.navigate("locale-select", NavigateOptions.option13)
            2 -> aboutNavigationAction.controller.navigate("about-page", NavigateOptions.option14)
            else -> {
                val destination = AuthDestination.MAIN
                aboutNavigationAction.controller.navigate("auth/main", NavigateOptions.option0)
            }
        }
    }

    override fun invoke() {
        when (kind) {
            0 -> perform()
            1 -> perform()
            2 -> perform()
            else -> perform()
        }
    }
}
