package app.ui.transition

import androidx.navigation.NavBackStackEntry

/** The key NavHost's AnimatedContent gives an entry: its id. */
internal val NavBackStackEntry.key: String get() = id
