package app.theme

/** The theme's colours the home screen draws with. */
typealias MainScreenData = ExtendedColorScheme
