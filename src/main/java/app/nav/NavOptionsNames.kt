package app.nav

/** The name FacilityQueryCallback gives the shared navigate options (NavOptionsBuilder.kt's class). */
typealias NavOptionsBuilder = NavigateOptions
