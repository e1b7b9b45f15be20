// The members ScreenRefreshLambda reads on foundation's ScrollState, under the names it calls.
package map.screen

import androidx.compose.foundation.ScrollState

/** ScrollState's companion, read as ScrollState.initializer. */
val ScrollState.Companion.initializer: ScrollState.Companion
    get() = this

/** The current scroll position (ScrollState.value). */
val ScrollState.position: Int
    get() = value

/** The int state's read, as ScreenRefreshLambda calls it on [position]. */
fun Int.intValue(): Int = this
