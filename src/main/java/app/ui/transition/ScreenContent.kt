/*
 * Replays a NavHost call with a start route string and the captured arguments each time it is
 * invoked with a Composer. This lets the same host call run again on recomposition. Unlike
 * ComposableScreen, it passes a route and label instead of a graph.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.transition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/**
 * Recomposition lambda that calls the host again with the captured arguments.
 */
class ScreenContent(
    private val navController: NavHostController,
    private val route: String,
    private val modifier: Modifier,
    private val extras: Alignment,
    private val label: String,
    private val enter: Function1<*, *>,
    private val exit: Function1<*, *>,
    private val popEnter: Function1<*, *>,
    private val popExit: Function1<*, *>,
    private val sizeTransform: Function1<*, *>,
    private val changed: Int,
    private val flags: Int
) : (Any?, Any?) -> Any {
    /**
     * p2 is ignored. changed gets its lowest bit set and goes through updateChangedFlags, while
     * flags is passed unchanged, the reverse of how ComposableScreen treats its fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        navigation.compose.NavHostKt.NavHost(
            navController,
            route,
            modifier,
            extras,
            label,
            enter,
            exit,
            popEnter,
            popExit,
            sizeTransform,
            p1 as Composer,
            updateChangedFlags(changed or 1),
            flags
        )
        // Returns Unit to satisfy the Any result of the lambda type.
        return Unit
    }
}
