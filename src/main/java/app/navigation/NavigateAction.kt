/*
 * Turns a tapped id into a navigation step from the back stack entry it was built with, choosing
 * the step by kind. Kinds 0 and 1 hand the id to HomeNavigator.openFacility, kind 2 opens the
 * feedback form for a facility, and every other kind opens the finance card for that string.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.nav.HomeNavigator
import app.nav.NavigateOptions
import app.router.routeArgument
import app.screens.isResumed

class NavigateAction(val host: HomeNavigator, val from: NavBackStackEntry, val kind: Int) : (String) -> Unit {
    public fun navigateToFacility(facilityId: String) {
        when (kind) {
            0 -> {
                host.openFacility(from, facilityId)
                return
            }
            1 -> {
                host.openFacility(from, facilityId)
                return
            }
            2 -> {
                // When isResumed reports false for the source entry, the call returns without
                // navigating, so the tap is dropped.
                if (isResumed(from)) {
                    host.navController.navigate("home/create_feedback" + routeArgument("facility_id", facilityId), NavigateOptions.option8)
                }
                return
            }
            else -> {
                // The incoming string becomes the bank_id route argument.
                host.navController.navigate("home/finance_card" + routeArgument("bank_id", facilityId), NavigateOptions.option17)
                return
            }
        }
    }

    override fun invoke(facilityId: String) {
        navigateToFacility(facilityId)
    }
}
