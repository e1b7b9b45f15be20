package app.home

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.navigation.compose.currentBackStackEntryAsState
import app.nav.NavigationHelper
import app.navigation.BottomBar
import app.navigation.BottomTab

/**
 * The bottom bar under the NavHost: every tab, the one of the current route's graph highlighted;
 * a tap goes to the tab's graph through [navHelper].
 */
@Composable
fun HomeBottomBar(scope: BoxWithConstraintsScope, navHelper: NavigationHelper) {
    val currentRoute = navHelper.navController.currentBackStackEntryAsState().value?.destination?.route ?: ""
    BottomBar.renderTabRow(
        tabs = BottomTab.entries.toTypedArray(),
        currentRoute = currentRoute,
        navigateToRoute = navHelper::navigateToRoute,
    )
}
