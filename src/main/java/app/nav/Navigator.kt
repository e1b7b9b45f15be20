package app.nav

import androidx.navigation.NavHostController

/** Base of the app's navigators: the nav controller they navigate with. */
abstract class Navigator(@JvmField val navController: NavHostController)
