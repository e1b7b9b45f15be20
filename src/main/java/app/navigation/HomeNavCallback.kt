/*
 * Runs one home-graph navigation per index. Index 3 opens home/services and index 4 opens
 * home/finance, each only when FacilityScreens.canNavigateFrom accepts the entry. Any other index
 * calls navigateToEntry on the entry without that check.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.nav.HomeNavigator
import app.nav.NavigateOptions
import facility.FacilityScreens

class HomeNavCallback(
	val navigator: HomeNavigator,
	val entry: NavBackStackEntry,
	val index: Int
) : Function0<Unit> {
	fun navigateFromHome() {
		when (index) {
			3 -> {
				if (FacilityScreens.canNavigateFrom(entry)) navigator.navController.navigate("home/services", NavigateOptions.option11)
			}
			4 -> {
				if (FacilityScreens.canNavigateFrom(entry)) navigator.navController.navigate("home/finance", NavigateOptions.option6)
			}
			else -> navigator.navigateToEntry(entry)
		}
	}

	override fun invoke() {
		navigateFromHome()
	}
}
