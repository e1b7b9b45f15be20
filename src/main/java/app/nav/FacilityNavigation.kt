/*
 * Supplies navigation callbacks chosen by variant. Variant 0 fills the NavOptionsBuilder that
 * NavigationHelper.navigateToRoute passes to navigate; any other variant sends a facility
 * selection to the map route.
 */
package app.nav

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

class FacilityNavigation(
    private val navigator: NavigationHelper,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                p1 as NavOptionsBuilder
                p1.launchSingleTop = true
                p1.restoreState = true
                // Descend through nested graphs to the start destination
                var start: NavDestination = navigator.navController.graph
                // Walks down nested graphs to a plain destination; the !! throws if a graph's
                // start destination id has no node.
                while (start is NavGraph) {
                    val graph = start
                    start = graph.findNode(graph.startDestinationId)!!
                }
                p1.popUpTo(start.id, NavigateOptions.option15)
            }
            else -> {
                p1 as FacilityType
                // Going through navigateToRoute means a map already on screen is not pushed again.
                navigator.navigateToRoute("map")
            }
        }
    }
}
