package app.home

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.nav.NavigationHelper
import app.navigation2.ScaffoldNavigator
import app.router.routeArgPattern

/**
 * The app's navigation graph, as animation/DispatchLambda case 9 builds it: the top-level graphs
 * home, support, favorite, profile, map and auth, in this order, each starting at its "main"
 * route. [navigator] hands out each graph's navigation actions (controllerOf), [settings] sets the
 * theme chosen on theme-select, which gets the value of [preferences] when the graph is built.
 *
 * A route whose screen is not in the build yet draws nothing; the comment above it names what it
 * draws.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.homeGraph(navHelper: NavigationHelper, navigator: ScaffoldNavigator, settings: ViewModel?, preferences: State<*>) {
    // Home: the routes HomeNavGraphBuilder kind 0 registers, drawn by MainScreenContent (home/main)
    // and HomeRouteContent kinds 8, 0 to 7 (app.navigation.ScreenContent) in this order.
    navigation(startDestination = "home/main", route = "home") {
        composable("home/main") {}
        composable("home/finance") {}
        composable("home/finance_card" + routeArgPattern("bank_id"), listOf(stringArgument("bank_id"))) {}
        composable(
            "home/finance_card_description" + routeArgPattern("description") + routeArgPattern("title", first = false),
            listOf(stringArgument("description"), stringArgument("title")),
        ) {}
        composable("home/services") {}
        // services_category may be null: all facilities of the type.
        composable(
            "home/services/category" + routeArgPattern("services_category") + routeArgPattern("arg_facility_type", first = false),
            listOf(stringArgument("services_category", nullable = true), stringArgument("arg_facility_type")),
        ) {}
        composable(
            "home/search" + routeArgPattern("arg_query") + routeArgPattern("arg_facility_type", first = false),
            listOf(stringArgument("arg_query"), stringArgument("arg_facility_type")),
        ) {}
        composable("home/facility" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) {}
        composable("home/feedback" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) {}
        composable("home/create_feedback" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) {}
    }

    // Support: n2.c_2(4, NavHostAction(1, navHelper)).
    navigation(startDestination = "support/main", route = "support") {
        composable("support/main") {}
    }

    // Favorite: n2.c_2(3, favorite navigator). The facility, feedback and create-feedback routes
    // are registered on the outer builder, not in the favorite graph. They sit beside the nested
    // graphs and are drawn by FavoriteGraphContent (app.navigation.ComposableScreenLambda) kinds
    // 1, 2 and 0.
    navigation(startDestination = "favorite/main", route = "favorite") {
        composable("favorite/main") {}
    }
    composable("favorite/facility" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) {}
    composable("favorite/feedback" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) {}
    composable("favorite/create_feedback" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) {}

    // Profile: ProfileGraphContent kinds 2, 3, 4, 0, then ThemeSelectContent (with the preferences
    // snapshot and NavHostAction(3, settings)), then ProfileGraphContent kind 1.
    navigation(startDestination = "profile/main", route = "profile") {
        composable("profile/main") {}
        composable("city-select") {}
        composable("about-page") {}
        // The user's data travels as JSON in the data argument.
        composable("profile-settings" + routeArgPattern("data"), listOf(stringArgument("data"))) {}
        composable("theme-select") {}
        composable("locale-select") {}
    }

    // Map: z4.t_2(NavHostAction(5, navHelper), 3, map navigator).
    navigation(startDestination = "map/main", route = "map") {
        composable("map/main") {}
    }

    // Auth: n2.c_2(2, navHelper).
    navigation(startDestination = "auth/main", route = "auth") {
        composable("auth/main") {}
    }
}

/** A string route argument. */
private fun stringArgument(name: String, nullable: Boolean = false): NamedNavArgument = navArgument(name) {
    type = NavType.StringType
    this.nullable = nullable
}
