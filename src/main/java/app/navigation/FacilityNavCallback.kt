/*
 * Turns a selected facility id into navigation in the favorite graph. Index 0 opens
 * favorite/facility and any other index opens favorite/create_feedback, each with the id appended
 * through routeArgument and its own NavigateOptions preset. Navigation happens only when
 * FacilityScreens.canNavigateFrom accepts the stored entry; otherwise the call does nothing.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.nav.AuthNavigator
import app.router.routeArgument
import app.nav.NavigateOptions
import facility.FacilityScreens

class FacilityNavCallback(
	val navigator: AuthNavigator,
	val entry: NavBackStackEntry,
	val index: Int
) : Function1<String, Unit> {
	fun navigateToFacility(facilityId: String) {
		when (index) {
			0 -> {
				if (FacilityScreens.canNavigateFrom(entry)) {
					val route =
						"favorite/facility${routeArgument("facility_id", facilityId)}"
					navigator.navController.navigate(route, NavigateOptions.option3)
				}
			}
			else -> {
				if (FacilityScreens.canNavigateFrom(entry)) {
					val route =
						"favorite/create_feedback${routeArgument("facility_id", facilityId)}"
					navigator.navController.navigate(route, NavigateOptions.option1)
				}
			}
		}
	}

	override fun invoke(p: String) {
		navigateToFacility(p)
	}
}
