/*
 * Builds the app's navigation routes on a NavGraphBuilder. homeGraph fetches three navigators once
 * from ScaffoldNavigator and shares them with every route's callbacks, then adds each nested graph
 * and its routes through the private screen helper, which appends one argument pattern per named
 * argument to the route, turns each setup into a navArgument and casts the transition lambdas
 * unchecked. Arguments are read back from the back-stack entry's bundle, falling back to "" or a
 * fixed enum name when missing. The favorite sub-routes are wrapped in ComposableLambdaImpl on the
 * outer builder, and theme-select needs settings to be a UserDefaultsViewModel.
 */
package app.home

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.nav.NavigationHelper
import app.navigation.ScaffoldNavigator
import app.catalog.ViewUtils
import app.nav.HomeNavigator
import app.router.routeArgPattern
import app.finance.ui.FinanceScreen
import app.screens.FinanceCardScreen
import app.search.FacilitySearchScreen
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
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.destinations.Screen
import app.nav.AuthNavigator
import app.navigation.*
import app.router.NavigationHost
import runtime.internal.ComposableLambdaImpl

/**
 * The app's navigation graph, as animation/DispatchLambda case 9 builds it: the top-level graphs
 * home, support, favorite, profile, map and auth, in this order, each starting at its "main"
 * route. [navigator] hands out each graph's navigation actions (controllerOf), [settings]
 * (UserDefaultsViewModel) holds and sets the theme chosen on theme-select.
 * A route's argument setups and transitions are kinds of NavTransitions, NavArgsSpec and
 * NavDestinations (one set of nav-graph lambdas in three classes), as their route checks tell.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.homeGraph(navHelper: NavigationHelper, navigator: ScaffoldNavigator, settings: ViewModel?, preferences: State<*>) {
    // These casts throw ClassCastException if controllerOf hands back another type; they run once
    // while the graph is built, not on each navigation.
    val home = navigator.controllerOf(Screen.HOME) as HomeNavigator
    val favorite = navigator.controllerOf(Screen.FAVORITE) as AuthNavigator
    val profile = navigator.controllerOf(Screen.PROFILE) as NavigationHost

    // Home: the routes HomeNavGraphBuilder kind 0 registers, drawn by MainScreenContent (home/main)
    // and HomeRouteContent kinds 8, 0 to 7 (app.navigation.ScreenContent) in this order.
    navigation(startDestination = "home/main", route = "home") {
        // With no enter given, enter and pop-enter are null, so the NavHost's own transitions
        // apply; the category callback turns an empty category into null, so "" and null both mean
        // none, and FacilityType.valueOf in the search callback throws on a name that is not a
        // constant.
        screen("home/main", exit = NavTransitions.VARIANT_0) { entry ->
            ViewUtils.MainScreen(
                navigateToServices = HomeNavCallback(home, entry, 3),
                navigateToServicesCategory = { category, type -> home.navigateToCategory(entry, (category as String?)?.ifEmpty { null }, type.toString()) },
                navigateToSearchResults = { query, type -> home.navigateToSearch(entry, query.toString(), FacilityType.valueOf(type.toString())) },
                navigateToMap = { navHelper.navigateToRoute("map") },
                navigateToFinance = HomeNavCallback(home, entry, 4),
            )
        }
        // Pop-enter is given here rather than left to default to enter.
        screen("home/finance", enter = NavTransitions.VARIANT_28, exit = NavArgsSpec.SPEC_0, popEnter = NavArgsSpec.SPEC_1) { entry ->
            FinanceScreen(
                ViewUtils.hiltViewModelOf(FinanceScreenViewModel::class.java),
                onBankClick = NavigateAction(home, entry, 3),
                onBack = HomeNavCallback(home, entry, 9),
            )
        }
        // A missing bank_id is passed on as "", not as null.
        screen("home/finance_card", "bank_id" to NavArgsSpec.SPEC_2, enter = NavArgsSpec.SPEC_4, exit = NavArgsSpec.SPEC_6, popEnter = NavArgsSpec.SPEC_8) { entry ->
            FinanceCardScreen(
                entry.arguments?.getString("bank_id") ?: "",
                // FacilityQueryCallback kind 0 puts "%" and line breaks into the route as "_1_" and "_2_".
                onOpen = FacilityQueryCallback(home, entry, 0),
                onBack = HomeNavCallback(home, entry, 0),
                viewModel = ViewUtils.hiltViewModelOf(BankCardScreenViewModel::class.java),
            )
        }
        // The description undoes the "_1_" and "_2_" substitution, "_1_" first: "50_1_ off_2_more"
        // becomes "50% off", a line break, then "more".
        screen(
            "home/finance_card_description", "description" to NavDestinations.destination23, "title" to NavDestinations.destination24,
            enter = NavDestinations.destination26, exit = NavDestinations.destination28, popEnter = NavDestinations.destination29,
        ) { entry ->
            ViewUtils.TitledTextScreen(
                (entry.arguments?.getString("description") ?: "").replace("_1_", "%").replace("_2_", "\n"),
                entry.arguments?.getString("title") ?: "",
                onNavigateBack = HomeNavCallback(home, entry, 1),
            )
        }
        // The services list takes no arguments and gives only an exit transition, so its enter and
        // pop-enter are the NavHost's.
        screen("home/services", exit = NavTransitions.VARIANT_1) { entry ->
            ViewUtils.ServicesScreen(
                navigateToSearchResults = FacilityQueryCallback(home, entry, 1),
                navigateToServicesCategory = FacilityQueryCallback(home, entry, 2),
                navigateUp = HomeNavCallback(home, entry, 2),
            )
        }
        // services_category may be null (NavTransitions kind 2): all facilities of the type.
        screen(
            "home/services/category", "services_category" to NavTransitions.VARIANT_2, "arg_facility_type" to NavTransitions.VARIANT_3,
            enter = NavTransitions.VARIANT_5, exit = NavTransitions.VARIANT_8,
        ) { entry ->
            ServicesCategoryScreen(
                entry.arguments?.getString("services_category"),
                FacilityType.valueOf(entry.arguments?.getString("arg_facility_type") ?: FacilityType.SERVICE.name),
                onSearch = FacilityQueryCallback(home, entry, 5),
                onFacilityClick = NavigateAction(home, entry, 0),
                onBack = HomeNavCallback(home, entry, 5),
                viewModel = ViewUtils.hiltViewModelOf(ServicesCategoryViewModel::class.java),
            )
        }
        // With no arguments the search opens with an empty query and FacilityType.NONE; its back
        // action goes through AuthNavAdapter rather than a HomeNavCallback, unlike the routes
        // around it.
        screen("home/search", "arg_query" to NavTransitions.VARIANT_9, "arg_facility_type" to NavTransitions.VARIANT_10) { entry ->
            FacilitySearchScreen(
                entry.arguments?.getString("arg_query") ?: "",
                FacilityType.valueOf(entry.arguments?.getString("arg_facility_type") ?: FacilityType.NONE.name),
                onSearch = FacilityQueryCallback(home, entry, 6),
                onFacilityClick = NavigateAction(home, entry, 1),
                onBack = AuthNavAdapter(1, home),
                viewModel = ViewUtils.hiltViewModelOf(SearchScreenViewModel::class.java),
            )
        }
        // The id and the three callbacks reach FacilityDetail by position; the id is "" when the
        // argument is missing (see facilityId).
        screen(
            "home/facility", "facility_id" to NavTransitions.VARIANT_11,
            enter = NavTransitions.VARIANT_13, exit = NavTransitions.VARIANT_16, popEnter = NavTransitions.VARIANT_17,
        ) { entry ->
            FacilityScreens.FacilityDetail(facilityId(entry), FeedbackNavAdapter(1, home), NavigateAction(home, entry, 2), HomeNavCallback(home, entry, 6))
        }
        // Pop-enter falls back to this route's enter, as in every screen call that omits it.
        screen("home/feedback", "facility_id" to NavTransitions.VARIANT_18, enter = NavTransitions.VARIANT_20, exit = NavTransitions.VARIANT_22) { entry ->
            FacilityScreens.FacilityList(facilityId(entry), HomeNavCallback(home, entry, 7))
        }
        // The create-feedback screen takes the callback before the id, the reverse order of the
        // two routes above.
        screen("home/create_feedback", "facility_id" to NavTransitions.VARIANT_23, enter = NavTransitions.VARIANT_25, exit = NavTransitions.VARIANT_27) { entry ->
            ViewUtils.CreateFeedbackScreen(HomeNavCallback(home, entry, 8), facilityId(entry))
        }
    }

    // Support: n2.c_2(4, NavHostAction(1, navHelper)).
    navigation(startDestination = "support/main", route = "support") {
        // A plain composable with no arguments and no transitions, so the NavHost's defaults
        // apply.
        composable("support/main") {
            SupportScreen(ViewUtils.hiltViewModelOf(SupportScreenViewModel::class.java))
        }
    }

    // Favorite: n2.c_2(3, favorite navigator). The facility, feedback and create-feedback routes
    // are registered on the outer builder, not in the favorite graph. They sit beside the nested
    // graphs and are drawn by FavoriteGraphContent (app.navigation.ComposableScreenLambda) kinds
    // 1, 2 and 0, handed over in compiled form as DispatchLambda case 9 does.
    navigation(startDestination = "favorite/main", route = "favorite") {
        // A tap on an item goes to FacilityNavCallback kind 0 on the favorite navigator, and the
        // sign-in tap to AuthNavAdapter kind 0.
        screen("favorite/main", enter = NavDestinations.destination4, exit = NavDestinations.destination6) { entry ->
            FavoriteScreen(
                onItemClick = FacilityNavCallback(favorite, entry, 0),
                onAuthClick = AuthNavAdapter(0, favorite),
                viewModel = ViewUtils.hiltViewModelOf(FavoriteScreenViewModel::class.java),
            )
        }
    }
    // One RouteFunctionAdapter is shared by all three favorite sub-routes; their
    // ComposableScreenLambda instances differ only by the last argument.
    val favoriteAction = RouteFunctionAdapter(2, navHelper)
    // Registered on the outer builder, so this route sits beside the favorite graph; the
    // ComposableLambdaImpl, with its own key per route, is passed through cast() to the content
    // type.
    screen(
        "favorite/facility", "facility_id" to NavDestinations.destination12, enter = NavDestinations.destination14, exit = NavDestinations.destination16,
        content = ComposableLambdaImpl(-1660475589, ComposableScreenLambda(favoriteAction, favorite, 1), true).cast(),
    )
    // The same wrapping with ComposableScreenLambda kind 2 and a different key.
    screen(
        "favorite/feedback", "facility_id" to NavDestinations.destination17, enter = NavDestinations.destination19, exit = NavDestinations.destination21,
        content = ComposableLambdaImpl(138022308, ComposableScreenLambda(favoriteAction, favorite, 2), true).cast(),
    )
    // The same wrapping with kind 0 and a third key.
    screen(
        "favorite/create_feedback", "facility_id" to NavDestinations.destination7, enter = NavDestinations.destination9, exit = NavDestinations.destination11,
        content = ComposableLambdaImpl(-1800516989, ComposableScreenLambda(favoriteAction, favorite, 0), true).cast(),
    )

    // Profile: ProfileGraphContent kinds 2, 3, 4, 0, then ThemeSelectContent (with the preferences
    // snapshot and NavHostAction(3, settings)), then ProfileGraphContent kind 1.
    navigation(startDestination = "profile/main", route = "profile") {
        // onEditProfile serializes the user with UserInfo's serializer into the data argument,
        // which profile-settings decodes with the same serializer, so both sides must change
        // together.
        screen("profile/main", exit = NavArgsSpec.SPEC_10) {
            SettingsScreen(
                ViewUtils.hiltViewModelOf(ProfileScreenViewModel::class.java),
                navigateToThemePickerScreen = SettingsNavigationAction(profile, 0),
                navigateToLangPickerScreen = SettingsNavigationAction(profile, 1),
                navigateToAboutScreen = SettingsNavigationAction(profile, 2),
                navigateToLoginScreen = SettingsNavigationAction(profile, 3),
                onEditProfile = { user ->
                    navHelper.navController.navigate(
                        "profile-settings" + app.router.routeArgument("data", kotlinx.serialization.json.Json.encodeToString(
                            com.elvemex.halal.halal_component.shared_model.network.UserInfo.serializer(), user))
                    )
                },
            )
        }
        // This route has no "profile/" prefix, though it is registered inside the profile graph.
        screen("city-select", enter = NavArgsSpec.SPEC_12, exit = NavArgsSpec.SPEC_14) { entry ->
            val picker = ViewUtils.hiltViewModelOf(com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel::class.java)
            // The view model goes in twice, once as its state and once whole.
            app.cityselect.CitySelectContent(RouteNavigationAction(profile, entry, 3), picker.state, picker)
        }
        // aboutPage takes only its back action, RouteNavigationAction kind 4.
        screen("about-page", enter = NavArgsSpec.SPEC_16, exit = NavArgsSpec.SPEC_18) { entry -> aboutPage(RouteNavigationAction(profile, entry, 4)) }
        // The user's data travels as JSON in the data argument.
        screen("profile-settings", "data" to NavArgsSpec.SPEC_28, enter = NavDestinations.destination22, exit = NavArgsSpec.SPEC_19) { entry ->
            app.settings.ProfileSettingsScreen(
                kotlinx.serialization.json.Json.decodeFromString(
                    com.elvemex.halal.halal_component.shared_model.network.UserInfo.serializer(), entry.arguments?.getString("data") ?: "{}"),
                onBack = RouteNavigationAction(profile, entry, 0),
                viewModel = ViewUtils.hiltViewModelOf(com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel::class.java),
            )
        }
        // settings is cast during composition, so a null or other view model throws
        // ClassCastException only when theme-select opens; the current theme comes from themeFlow,
        // and RouteFunctionAdapter kind 3 gets the same settings.
        screen("theme-select", enter = NavArgsSpec.SPEC_21, exit = NavArgsSpec.SPEC_23) { entry ->
            app.router.ThemeSelectScreen((settings as UserDefaultsViewModel).themeFlow.collectAsState().value, RouteFunctionAdapter(3, settings), onBack = RouteNavigationAction(profile, entry, 1))
        }
        // Locale selection takes only its back action, kind 2.
        screen("locale-select", enter = NavArgsSpec.SPEC_25, exit = NavArgsSpec.SPEC_27) { entry -> app.settings.LocaleSelectScreen(RouteNavigationAction(profile, entry, 2)) }
    }

    // Map: z4.t_2(NavHostAction(5, navHelper), 3, map navigator); a review opens home/create_feedback.
    navigation(startDestination = "map/main", route = "map") {
        // The map screen's action is NavigateAction kind 2 on the home navigator, the same kind
        // the facility route uses.
        composable("map/main") { entry ->
            MapScreen(ViewUtils.hiltViewModelOf(MapScreenViewModel::class.java), NavigateAction(home, entry, 2))
        }
    }

    // Auth: n2.c_2(2, navHelper).
    navigation(startDestination = "auth/main", route = "auth") {
        // Back from sign-in calls home.navigateToEntry with this auth entry.
        screen("auth/main", enter = NavDestinations.destination1, exit = NavDestinations.destination3) { entry ->
            AuthScreen(
                onBack = { home.navigateToEntry(entry) },
                viewModel = ViewUtils.hiltViewModelOf(AuthScreenViewModel::class.java),
            )
        }
    }
}

/**
 * Every facility route reads its id here; a missing bundle or argument gives "".
 */
private fun facilityId(entry: NavBackStackEntry): String = entry.arguments?.getString("facility_id") ?: ""

/**
 * composable() for [route] and its [arguments]' patterns, with the nav-graph lambdas as what they
 * are. As in composable(), pop-enter is enter unless given, and pop-exit is exit.
 */
private fun NavGraphBuilder.screen(
    route: String,
    vararg arguments: Pair<String, Function1<*, *>>,
    enter: Function1<*, *>? = null,
    exit: Function1<*, *>? = null,
    popEnter: Function1<*, *>? = enter,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(
    route + arguments.mapIndexed { index, (name, _) -> routeArgPattern(name, first = index == 0) }.joinToString(""),
    arguments.map { (name, setup) -> navArgument(name, setup.cast()) },
    enterTransition = enter?.cast(),
    exitTransition = exit?.cast(),
    popEnterTransition = popEnter?.cast(),
    content = content,
)

/** Cast unchecked to the type the caller takes (a checked cast reads a composable lambda's arity as 2). */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.cast(): T = this as T
