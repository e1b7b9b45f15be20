package app.navigation

import app.nav.AuthNavigator
import app.nav.HomeNavigator
import app.nav.NavigateOptions
import app.nav.NavigationActions
import app.core.AuthDestination

// Index 0 opens the auth screen through an AuthNavigator; any other index pops the HomeNavigator back stack.
class AuthNavAdapter(
	val index: Int,
	private val navigator: NavigationActions
) : Function0<Unit> {
	/**
	 * navigator must be an AuthNavigator for index 0 and a HomeNavigator otherwise. A mismatch
	 * throws ClassCastException at the cast.
	 */
	override fun invoke() {
		when (index) {
			0 -> {
				val authNavigator: AuthNavigator = navigator as AuthNavigator
				val screen: AuthDestination = AuthDestination.MAIN
				authNavigator.navController.navigate("auth/main", NavigateOptions.option0)
			}
			else -> {
				val homeNavigator = navigator as HomeNavigator
				homeNavigator.navController.popBackStack()
			}
		}
	}
}
