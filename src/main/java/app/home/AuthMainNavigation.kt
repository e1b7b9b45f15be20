package app.home

import app.nav.NavOptionLambdas
import app.nav.NavigationHelper

class AuthMainNavigation(private val target: NavigationHelper) : () -> Unit {
    override fun invoke() {
        // Goes to auth/main with the shared options from NavOptionLambdas.
        target.navController.navigate("auth/main", NavOptionLambdas.authMainOptions)
    }
}
