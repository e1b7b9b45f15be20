package app.nav

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.router.routeArgument
import app.screens.isResumed
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

/**
 * Navigation inside the home graph. Each action runs only from an entry that is resumed, so a
 * second tap while a transition runs does nothing.
 */
class HomeNavigator(navController: NavHostController) : Navigator(navController), NavigationActions {
    override fun closeIfRouteListed(close: () -> Unit) = NavigationHelper(navController).closeIfRouteListed(close)

    /** Back from [entry]. */
    fun navigateToEntry(entry: NavBackStackEntry) {
        if (isResumed(entry)) navController.popBackStack()
    }

    /** The facilities of a category ([category] may be null: all of the type). */
    fun navigateToCategory(entry: NavBackStackEntry, category: String?, facilityType: String) {
        if (isResumed(entry)) {
            navController.navigate(
                "home/services/category" + routeArgument("services_category", category) +
                    routeArgument("arg_facility_type", facilityType, first = false),
                NavigateOptions.option4
            )
        }
    }

    /** Search results; a new search replaces the one on the stack (option10). */
    fun navigateToSearch(entry: NavBackStackEntry, query: String, facilityType: FacilityType) {
        if (isResumed(entry)) {
            navController.navigate(
                "home/search" + routeArgument("arg_query", query) +
                    routeArgument("arg_facility_type", facilityType.name, first = false),
                NavigateOptions.option10
            )
        }
    }

    /** The card of a facility. */
    fun openFacility(entry: NavBackStackEntry, facilityId: String) {
        if (isResumed(entry)) {
            navController.navigate("home/facility" + routeArgument("facility_id", facilityId), NavigateOptions.option7)
        }
    }
}
