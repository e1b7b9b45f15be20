package app.router

/** The name the home graph's screens give its navigator (app.nav.HomeNavigator). */
typealias AppNavigator = app.nav.HomeNavigator
