@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// animation's internal AnimatedEnterExitImpl in its compiled form; it hands on to the served one.
package animation

import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AnimatedVisibilityKt {
    /**
     * AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock,
     * content), with no lookahead-measured callback. The last flag word is not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AnimatedEnterExitImpl(
        transition: Transition<*>,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        shouldDisposeBlock: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val impl: @Composable () -> Unit = {
            AnimatedEnterExitImpl(
                transition as Transition<Any?>,
                visible as (Any?) -> Boolean,
                modifier,
                enter,
                exit,
                shouldDisposeBlock as (EnterExitState, EnterExitState) -> Boolean,
                null,
                content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
        }
        (impl as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
