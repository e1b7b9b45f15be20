// The usual navigation guard: the back stack entry's lifecycle is RESUMED.
package main_screen

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** True while the entry's lifecycle is RESUMED, so a repeated click during a transition is ignored. */
fun NavBackStackEntry.lifecycleIsResumed(): Boolean = lifecycle.currentState == Lifecycle.State.RESUMED
