/*
 * Navigates to a facility's feedback screen from a facility id. The navigator is cast to
 * AuthNavigator for index 0 and to HomeNavigator otherwise, so the index must match the navigator
 * type given to the constructor or the cast throws ClassCastException. Each branch appends the id
 * through routeArgument and uses its own NavigateOptions preset.
 */
package app.navigation

import app.nav.AuthNavigator
import app.router.routeArgument
import app.nav.HomeNavigator
import app.nav.NavigateOptions
import app.nav.NavigationActions

// Index 0 opens feedback in the favorite graph, any other index in the home graph.
class FeedbackNavAdapter(
	val index: Int,
	private val navigator: NavigationActions
) : Function1<String, Unit> {
	fun navigateToFeedbackRoute(facilityId: String) {
		when (index) {
			0 -> {
				val authNavigator = navigator as AuthNavigator
				val route = "favorite/feedback${routeArgument("facility_id", facilityId)}"
				authNavigator.navController.navigate(route, NavigateOptions.option2)
			}
			else -> {
				val homeNavigator = navigator as HomeNavigator
				val route = "home/feedback${routeArgument("facility_id", facilityId)}"
				homeNavigator.navController.navigate(route, NavigateOptions.option5)
			}
		}
	}

	override fun invoke(p: String) {
		navigateToFeedbackRoute(p)
	}
}
