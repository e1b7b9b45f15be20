package app.destinations

/**
 * The screens that have navigation actions of their own, in the order ScaffoldNavigator.controllerOf
 * reads their ordinals: the root (bottom bar) first, then the graphs home, favorite, profile and
 * map; support and auth have none.
 */
enum class Screen {
    ROOT,
    HOME,
    FAVORITE,
    PROFILE,
    MAP,
    SUPPORT,
    AUTH,
}

/** Routes that show the bottom bar (matched without their query arguments). */
enum class Route(val route: String) {
    HOME_MAIN("home/main"),
    HOME_SERVICES("home/services"),
    HOME_SERVICES_CATEGORY("home/services/category"),
    HOME_SEARCH("home/search"),
    HOME_FINANCE("home/finance"),
    SUPPORT_MAIN("support/main"),
    FAVORITE_MAIN("favorite/main"),
    PROFILE_MAIN("profile/main"),
    MAP_MAIN("map/main"),
}

/** The start routes of the bottom bar's graphs: back on one of them leaves the app. */
enum class RootRoute(val route: String) {
    HOME("home/main"),
    SUPPORT("support/main"),
    FAVORITE("favorite/main"),
    PROFILE("profile/main"),
    MAP("map/main"),
}
