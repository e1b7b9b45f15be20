/*
 * Wraps a deferred composable call as a two-argument lambda. When invoked with a Composer and a
 * number, it calls either NavHost with a navigation graph or AnimatedEnterExitImpl with a
 * transition. Both public constructors pack their arguments into the same generic slots of the
 * private constructor, and kind decides how render casts them back. The file-level suppression
 * lets these calls reach library members that are not public. A kind that does not match the
 * stored types makes render throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

class ComposableScreen
/**
 * Slot names follow the animation form. In the host form, builder holds enterTransition, content
 * holds exitTransition, footer holds popExitTransition, extras holds contentAlignment and
 * destination holds the graph. popEnterTransition stays null for kind 3.
 */
private constructor(
    private val kind: Int,
    private val owner: Any,
    private val destination: Any,
    private val modifier: Modifier,
    private val extras: Any,
    private val builder: Function1<*, *>,
    private val content: Function<*>,
    private val popEnterTransition: Any?,
    private val footer: Function<*>,
    private val flags: Int,
    private val changed: Int
) : (Any?, Any?) -> Any {

    // Enter/exit animation content (kind 3)
    constructor(
        owner: Transition<*>,
        builder: Function1<*, *>,
        modifier: Modifier,
        destination: EnterTransition,
        extras: ExitTransition,
        content: Function2<*, *, *>,
        footer: Function3<*, *, *, *>,
        flags: Int,
        changed: Int
    ) : this(
        3, owner, destination, modifier, extras, builder,
        content, null, footer, flags, changed
    )

    // Host built from a graph (kinds 0 to 2)
    constructor(
        navController: NavHostController,
        graph: NavGraph,
        modifier: Modifier,
        contentAlignment: Alignment,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        flags: Int,
        changed: Int,
        kind: Int
    ) : this(
        kind, navController, graph, modifier, contentAlignment, enterTransition,
        exitTransition, popEnterTransition, popExitTransition, flags, changed
    )

    // The flags passed on come from the stored fields; flags gets its lowest bit set before
    // updateChangedFlags.
    private fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds 0, 1 and 2 make the same call with the same casts, so they differ only in the
            // kind value the caller picks.
            0 -> navigation.compose.NavHostKt.NavHost(
                owner as NavHostController,
                destination as NavGraph,
                modifier,
                extras as Alignment,
                builder,
                content as Function1<*, *>,
                popEnterTransition as Function1<*, *>,
                footer as Function1<*, *>,
                composer, updateChangedFlags(flags or 1), this.changed
            )
            1 -> navigation.compose.NavHostKt.NavHost(
                owner as NavHostController,
                destination as NavGraph,
                modifier,
                extras as Alignment,
                builder,
                content as Function1<*, *>,
                popEnterTransition as Function1<*, *>,
                footer as Function1<*, *>,
                composer, updateChangedFlags(flags or 1), this.changed
            )
            2 -> navigation.compose.NavHostKt.NavHost(
                owner as NavHostController,
                destination as NavGraph,
                modifier,
                extras as Alignment,
                builder,
                content as Function1<*, *>,
                popEnterTransition as Function1<*, *>,
                footer as Function1<*, *>,
                composer, updateChangedFlags(flags or 1), this.changed
            )
            else -> animation.AnimatedVisibilityKt.AnimatedEnterExitImpl(
                owner as Transition<*>,
                builder,
                modifier,
                destination as EnterTransition,
                extras as ExitTransition,
                content as Function2<*, *, *>,
                footer as Function3<*, *, *, *>,
                composer, updateChangedFlags(flags or 1), this.changed
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be a Composer and p2 any Number, which is narrowed to Int; the result is always
        // Unit.
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
