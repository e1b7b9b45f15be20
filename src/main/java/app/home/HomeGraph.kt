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
import app.catalog.ViewUtils
import app.nav.HomeNavigator
import app.router.routeArgPattern
import app.finance.ui.FinanceScreen
import app.screens.FinanceCardScreen
import app.search.FacilitySearchScreen
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel
import com.elvemex.halal.favorite_screen.FavoriteScreen
import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel
import com.elvemex.halal.finance_feature.FinanceScreenViewModel
import com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel
import facility.FacilityScreens
import app.about.aboutPage
import app.settings.SettingsScreen
import com.elvemex.halal.map_screen.MapScreen
import com.elvemex.halal.map_screen.MapScreenViewModel
import com.elvemex.halal.profile_feature.ProfileScreenViewModel
import com.elvemex.halal.profile_feature.components.support_screen.SupportScreen
import com.elvemex.halal.profile_feature.components.support_screen.SupportScreenViewModel
import com.elvemex.halala.auth_screen.AuthScreen
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import app.services.ServicesCategoryScreen
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.search_screen.SearchScreenViewModel
import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel
import androidx.compose.runtime.collectAsState
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel

/**
 * The app's navigation graph, as animation/DispatchLambda case 9 builds it: the top-level graphs
 * home, support, favorite, profile, map and auth, in this order, each starting at its "main"
 * route. [navigator] hands out each graph's navigation actions (controllerOf), [settings]
 * (UserDefaultsViewModel) holds and sets the theme chosen on theme-select.
 *
 * A route whose screen is not in the build yet draws nothing; the comment above it names what it
 * draws.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.homeGraph(navHelper: NavigationHelper, navigator: ScaffoldNavigator, settings: ViewModel?, preferences: State<*>) {
    // Home: the routes HomeNavGraphBuilder kind 0 registers, drawn by MainScreenContent (home/main)
    // and HomeRouteContent kinds 8, 0 to 7 (app.navigation.ScreenContent) in this order.
    val home = HomeNavigator(navHelper.navController)
    navigation(startDestination = "home/main", route = "home") {
        composable("home/main") { entry ->
            ViewUtils.MainScreen(
                navigateToServices = { navHelper.navController.navigate("home/services") },
                navigateToServicesCategory = { category, type -> home.navigateToCategory(entry, (category as String?)?.ifEmpty { null }, type.toString()) },
                navigateToSearchResults = { query, type -> home.navigateToSearch(entry, query.toString(), FacilityType.valueOf(type.toString())) },
                navigateToMap = { navHelper.navigateToRoute("map") },
                navigateToFinance = { navHelper.navController.navigate("home/finance") },
            )
        }
        composable("home/finance") { entry ->
            FinanceScreen(
                ViewUtils.hiltViewModelOf(FinanceScreenViewModel::class.java),
                onBankClick = { id -> navHelper.navController.navigate("home/finance_card" + app.router.routeArgument("bank_id", id)) },
                onBack = { home.navigateToEntry(entry) },
            )
        }
        composable("home/finance_card" + routeArgPattern("bank_id"), listOf(stringArgument("bank_id"))) { entry ->
            FinanceCardScreen(
                entry.arguments?.getString("bank_id") ?: "",
                // FacilityQueryCallback kind 0 puts "%" and line breaks into the route as "_1_" and "_2_".
                onOpen = { description, title -> app.navigation.FacilityQueryCallback(home, entry, 0).onDescriptionTitleSelected(description, title) },
                onBack = { home.navigateToEntry(entry) },
                viewModel = ViewUtils.hiltViewModelOf(BankCardScreenViewModel::class.java),
            )
        }
        composable(
            "home/finance_card_description" + routeArgPattern("description") + routeArgPattern("title", first = false),
            listOf(stringArgument("description"), stringArgument("title")),
        ) { entry ->
            ViewUtils.TitledTextScreen(
                (entry.arguments?.getString("description") ?: "").replace("_1_", "%").replace("_2_", "\n"),
                entry.arguments?.getString("title") ?: "",
                onNavigateBack = { home.navigateToEntry(entry) },
            )
        }
        composable("home/services") { entry ->
            ViewUtils.ServicesScreen(
                navigateToSearchResults = { query, type -> home.navigateToSearch(entry, query.toString(), type as FacilityType) },
                navigateToServicesCategory = { category, type -> home.navigateToCategory(entry, category as String?, type.toString()) },
                navigateUp = { home.navigateToEntry(entry) },
            )
        }
        // services_category may be null: all facilities of the type.
        composable(
            "home/services/category" + routeArgPattern("services_category") + routeArgPattern("arg_facility_type", first = false),
            listOf(stringArgument("services_category", nullable = true), stringArgument("arg_facility_type")),
        ) { entry ->
            ServicesCategoryScreen(
                entry.arguments?.getString("services_category"),
                FacilityType.valueOf(entry.arguments?.getString("arg_facility_type") ?: FacilityType.SERVICE.name),
                onSearch = { query, type -> home.navigateToSearch(entry, query, type) },
                onFacilityClick = { id -> home.openFacility(entry, id) },
                onBack = { home.navigateToEntry(entry) },
                viewModel = ViewUtils.hiltViewModelOf(ServicesCategoryViewModel::class.java),
            )
        }
        composable(
            "home/search" + routeArgPattern("arg_query") + routeArgPattern("arg_facility_type", first = false),
            listOf(stringArgument("arg_query"), stringArgument("arg_facility_type")),
        ) { entry ->
            FacilitySearchScreen(
                entry.arguments?.getString("arg_query") ?: "",
                FacilityType.valueOf(entry.arguments?.getString("arg_facility_type") ?: FacilityType.NONE.name),
                onSearch = { query, type -> home.navigateToSearch(entry, query, type) },
                onFacilityClick = { id -> home.openFacility(entry, id) },
                onBack = { home.navigateToEntry(entry) },
                viewModel = ViewUtils.hiltViewModelOf(SearchScreenViewModel::class.java),
            )
        }
        facilityRoutes("home", navHelper, home)
    }

    // Support: n2.c_2(4, NavHostAction(1, navHelper)).
    navigation(startDestination = "support/main", route = "support") {
        composable("support/main") {
            SupportScreen(ViewUtils.hiltViewModelOf(SupportScreenViewModel::class.java))
        }
    }

    // Favorite: n2.c_2(3, favorite navigator). The facility, feedback and create-feedback routes
    // are registered on the outer builder, not in the favorite graph. They sit beside the nested
    // graphs and are drawn by FavoriteGraphContent (app.navigation.ComposableScreenLambda) kinds
    // 1, 2 and 0.
    navigation(startDestination = "favorite/main", route = "favorite") {
        composable("favorite/main") {
            FavoriteScreen(
                onItemClick = { id -> navHelper.navController.navigate("favorite/facility" + app.router.routeArgument("facility_id", id)) },
                onAuthClick = { navHelper.navigateToRoute("auth") },
                viewModel = ViewUtils.hiltViewModelOf(FavoriteScreenViewModel::class.java),
            )
        }
    }
    facilityRoutes("favorite", navHelper, home)

    // Profile: ProfileGraphContent kinds 2, 3, 4, 0, then ThemeSelectContent (with the preferences
    // snapshot and NavHostAction(3, settings)), then ProfileGraphContent kind 1.
    navigation(startDestination = "profile/main", route = "profile") {
        composable("profile/main") {
            SettingsScreen(
                ViewUtils.hiltViewModelOf(ProfileScreenViewModel::class.java),
                navigateToThemePickerScreen = { navHelper.navController.navigate("theme-select") },
                navigateToLangPickerScreen = { navHelper.navController.navigate("locale-select") },
                navigateToAboutScreen = { navHelper.navController.navigate("about-page") },
                navigateToLoginScreen = { navHelper.navigateToRoute("auth") },
                onEditProfile = { user ->
                    navHelper.navController.navigate(
                        "profile-settings" + app.router.routeArgument("data", kotlinx.serialization.json.Json.encodeToString(
                            com.elvemex.halal.halal_component.shared_model.network.UserInfo.serializer(), user))
                    )
                },
            )
        }
        composable("city-select") { entry ->
            val picker = ViewUtils.hiltViewModelOf(com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel::class.java)
            app.cityselect.CitySelectContent({ home.navigateToEntry(entry) }, picker.state, picker)
        }
        composable("about-page") { entry -> aboutPage { home.navigateToEntry(entry) } }
        // The user's data travels as JSON in the data argument.
        composable("profile-settings" + routeArgPattern("data"), listOf(stringArgument("data"))) { entry ->
            app.settings.ProfileSettingsScreen(
                kotlinx.serialization.json.Json.decodeFromString(
                    com.elvemex.halal.halal_component.shared_model.network.UserInfo.serializer(), entry.arguments?.getString("data") ?: "{}"),
                onBack = { home.navigateToEntry(entry) },
                viewModel = ViewUtils.hiltViewModelOf(com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel::class.java),
            )
        }
        composable("theme-select") { entry -> app.router.ThemeSelectScreen((settings as UserDefaultsViewModel).themeFlow.collectAsState().value, RouteFunctionAdapter(3, settings), onBack = { home.navigateToEntry(entry) }) }
        composable("locale-select") { entry -> app.settings.LocaleSelectScreen { home.navigateToEntry(entry) } }
    }

    // Map: z4.t_2(NavHostAction(5, navHelper), 3, map navigator).
    navigation(startDestination = "map/main", route = "map") {
        composable("map/main") {
            MapScreen(ViewUtils.hiltViewModelOf(MapScreenViewModel::class.java)) { id ->
                navHelper.navController.navigate("home/create_feedback" + app.router.routeArgument("facility_id", id))
            }
        }
    }

    // Auth: n2.c_2(2, navHelper).
    navigation(startDestination = "auth/main", route = "auth") {
        composable("auth/main") { entry ->
            AuthScreen(
                onBack = { home.navigateToEntry(entry) },
                viewModel = ViewUtils.hiltViewModelOf(AuthScreenViewModel::class.java),
            )
        }
    }
}

/** A string route argument. */
/**
 * The facility card, its reviews and the review form under [graph] ("home" or "favorite"): the
 * card's review links stay in that graph, and back returns to the entry's previous route.
 */
private fun NavGraphBuilder.facilityRoutes(graph: String, navHelper: NavigationHelper, home: HomeNavigator) {
    composable("$graph/facility" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) { entry ->
        FacilityScreens.FacilityDetail(
            entry.arguments?.getString("facility_id") ?: "",
            { id -> navHelper.navController.navigate("$graph/feedback" + app.router.routeArgument("facility_id", id)) },
            { id -> navHelper.navController.navigate("$graph/create_feedback" + app.router.routeArgument("facility_id", id)) },
            { home.navigateToEntry(entry) },
            ViewUtils.hiltViewModelOf(FacilityCardScreenViewModel::class.java),
        )
    }
    composable("$graph/feedback" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) { entry ->
        FacilityScreens.FacilityList(
            entry.arguments?.getString("facility_id") ?: "",
            { home.navigateToEntry(entry) },
            ViewUtils.hiltViewModelOf(FeedbackScreenViewModel::class.java),
        )
    }
    composable("$graph/create_feedback" + routeArgPattern("facility_id"), listOf(stringArgument("facility_id"))) { entry ->
        ViewUtils.CreateFeedbackScreen({ home.navigateToEntry(entry) }, entry.arguments?.getString("facility_id") ?: "")
    }
}

private fun stringArgument(name: String, nullable: Boolean = false): NamedNavArgument = navArgument(name) {
    type = NavType.StringType
    this.nullable = nullable
}
