/*
 * Renders the screen for one destination as a composable content lambda, picking the screen by
 * kind. Each branch first calls BottomBar.navigateInside with the shared bottom-bar state, then
 * reads its route arguments by key and passes them, along with newly built callbacks, into the
 * screen. Every callback captures the same HomeNavigator and back stack entry, and its own kind
 * number decides where it navigates; for example, NavigateAction kind 2 on the facility screen
 * opens the feedback form.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.catalog.ViewUtils
import app.components.InsetSpacer
import app.navigation.BottomBar
import app.nav.HomeNavigator
import app.screens.FacilityDetailsScreen
import app.screens.FacilityScreen
import app.screens.FinanceCardScreen
import app.search.FacilitySearchScreen
import app.services.ServicesCategoryScreen
import app.ui.BottomBarState
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import app.finance.ui.FinanceScreen
import androidx.compose.runtime.Composable

class ScreenContent(val state: BottomBarState, val host: HomeNavigator, val kind: Int) : @Composable p.o_2.(NavBackStackEntry) -> Unit {
    @Composable
    public fun renderContent(o: p.o_2, from: NavBackStackEntry) {
        when (kind) {
            0 -> {
                BottomBar.navigateInside(state)
                InsetSpacer(androidx.compose.foundation.layout.d_2.c)
                // The !! assertions throw NullPointerException when a value read here is null, so
                // this route must carry bank_id.
                FinanceCardScreen(from.c()!!.getString("bank_id")!!, onOpen = FacilityQueryCallback(host, from, 0), onBack = HomeNavCallback(host, from, 0))
                return
            }
            1 -> {
                val title = from.c()!!.getString("title")!!
                // "_1_" and "_2_" stand in the route argument for '%' and line breaks
                val description = ab.j_2.Y0(ab.j_2.Y0(from.c()!!.getString("description")!!, "_1_", "%"), "_2_", "\n")
                BottomBar.navigateInside(state)
                InsetSpacer(androidx.compose.foundation.layout.d_2.c)
                ViewUtils.InfoScreen(description, title, HomeNavCallback(host, from, 1))
                return
            }
            2 -> {
                BottomBar.navigateInside(state)
                ViewUtils.ServicesScreen(FacilityQueryCallback(host, from, 1), FacilityQueryCallback(host, from, 2), HomeNavCallback(host, from, 2))
                return
            }
            3 -> {
                BottomBar.navigateInside(state)
                // services_category is read without !!, so a missing category reaches
                // ServicesCategoryScreen as null instead of throwing.
                val category = from.c()!!.getString("services_category")
                // first throws NoSuchElementException when arg_facility_type names no FacilityType
                // entry, including when the argument is absent.
                ServicesCategoryScreen(category, FacilityType.entries.first { it.name == from.c()!!.getString("arg_facility_type") }, FacilityQueryCallback(host, from, 5), NavigateAction(host, from, 0), HomeNavCallback(host, from, 5))
                return
            }
            4 -> {
                BottomBar.navigateInside(state)
                val query = from.c()!!.getString("arg_query")!!
                FacilitySearchScreen(query, FacilityType.entries.first { it.name == from.c()!!.getString("arg_facility_type") }, FacilityQueryCallback(host, from, 6), NavigateAction(host, from, 1), AuthNavAdapter(1, host))
                return
            }
            5 -> {
                BottomBar.navigateInside(state)
                // NavigateAction kind 2 here opens the feedback form, while the screens for kinds
                // 3 and 4 get NavigateAction kinds 0 and 1, which open facilities.
                FacilityScreen(from.c()!!.getString("facility_id")!!, FeedbackNavAdapter(1, host), NavigateAction(host, from, 2), HomeNavCallback(host, from, 6))
                return
            }
            6 -> {
                BottomBar.navigateInside(state)
                FacilityDetailsScreen(from.c()!!.getString("facility_id")!!, HomeNavCallback(host, from, 7))
                return
            }
            7 -> {
                BottomBar.navigateInside(state)
                ViewUtils.FacilityFeedbackScreen(HomeNavCallback(host, from, 8), from.c()!!.getString("facility_id")!!)
                return
            }
            else -> {
                BottomBar.navigateInside(state)
                // Kind 8 and every higher kind render the finance list, whose bank clicks go
                // through NavigateAction kind 3 to the finance_card route that kind 0 here
                // renders.
                FinanceScreen(onBankClick = NavigateAction(host, from, 3), onBack = HomeNavCallback(host, from, 9))
                return
            }
        }
    }

    @Composable
    override fun invoke(p1: p.o_2, p2: NavBackStackEntry) {
        renderContent(p1, p2)
    }
}
