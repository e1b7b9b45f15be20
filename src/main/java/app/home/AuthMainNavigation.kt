package app.home

import app.nav.NavigateOptions
import app.nav.NavigationHelper

class AuthMainNavigation(private val target: NavigationHelper) : () -> Unit {
    override fun invoke() {
        // Goes to auth/main with the shared options of NavigateOptions.
        target.navController.navigate("auth/main", NavigateOptions.option0)
    }
}
