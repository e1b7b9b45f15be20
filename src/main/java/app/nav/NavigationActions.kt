package app.nav

/** The navigation actions ScaffoldNavigator.controllerOf hands out for a screen. */
interface NavigationActions {
    /** Back on one of the root routes runs [close]; elsewhere it goes up one level. */
    fun closeIfRouteListed(close: () -> Unit)
}
