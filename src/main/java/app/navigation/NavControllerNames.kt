package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** NavController.navigate(route, builder) under its shrunk name. */
internal fun NavController.l(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)
