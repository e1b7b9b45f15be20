// navigation-compose's NavHost in its compiled form (composer, changed flags and the mask of defaulted arguments); it hands on to the served NavHost.
package navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

object NavHostKt {
    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit,
     * popEnter, popExit, builder). The caller passes every argument; a null modifier or alignment
     * takes NavHost's own default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NavHost(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        route: String?,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        builder: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val host: @Composable () -> Unit = {
            NavHost(
                navController,
                startDestination,
                modifier ?: Modifier,
                contentAlignment ?: Alignment.Center,
                route,
                enterTransition as Enter,
                exitTransition as Exit,
                popEnterTransition as Enter,
                popExitTransition as Exit,
                builder as NavGraphBuilder.() -> Unit,
            )
        }
        (host as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    /**
     * NavHost(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit).
     * The caller passes every argument; a null modifier or alignment takes NavHost's own default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NavHost(
        navController: NavHostController,
        graph: NavGraph,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val host: @Composable () -> Unit = {
            NavHost(
                navController,
                graph,
                modifier ?: Modifier,
                contentAlignment ?: Alignment.Center,
                enterTransition as Enter,
                exitTransition as Exit,
                popEnterTransition as Enter,
                popExitTransition as Exit,
            )
        }
        (host as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
