/*
 * Dispatches a two-argument callback from home screens by index. Indices 0, 2 and 3 read the
 * arguments as a nullable first string and a title; any other index reads them as a query string
 * and a FacilityType. Index 0 builds a home/finance_card_description route itself, 2 and 3 pass
 * the strings to navigateToCategory, and the rest pass the query and type to navigateToSearch with
 * the entry.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.router.routeArgument
import app.nav.HomeNavigator
import app.nav.NavigateOptions
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

class FacilityQueryCallback(
	val navigator: HomeNavigator,
	val entry: NavBackStackEntry,
	val index: Int
) : Function2<Any?, Any?, Unit> {
	fun onDescriptionTitleSelected(first: String?, second: String) {
		when (index) {
			// Only this branch dereferences first, so a null description throws here, while
			// indices 2 and 3 pass a null on to navigateToCategory.
			0 -> {
				// "%" and line breaks are swapped for placeholders before going into the route
				val route =
					"home/finance_card_description" +
							routeArgument(
								"description",
								first!!.replace("%", "_1_").replace(
									"\n",
									"_2_"
								)
							) + routeArgument("title", second, false)
				navigator.navController.navigate(route, NavigateOptions.option8)
			}
			2 -> {
				navigator.navigateToCategory(entry, first, second)
			}
			else -> {
				navigator.navigateToCategory(entry, first, second)
			}
		}
	}

	fun onFacilityTypeSelected(facilityType: FacilityType, query: String) {
		when (index) {
			1, 4, 5 -> {
				navigator.navigateToSearch(
					entry,
					query,
					facilityType
				)
			}
			else -> {
				navigator.navigateToSearch(
					entry,
					query,
					facilityType
				)
			}
		}
	}

	override fun invoke(p1: Any?, p2: Any?) {
		when (index) {
			0, 2, 3 -> onDescriptionTitleSelected(p1 as String?, p2 as String)
			else -> {
				// The casts follow the index grouping in invoke, so a String in p2 at these
				// indices throws ClassCastException.
				val query = p1 as String
				onFacilityTypeSelected(p2 as FacilityType, query)
			}
		}
	}
}
