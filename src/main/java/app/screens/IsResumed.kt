package app.screens

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** Whether [entry] is the resumed one, so that a second tap during a transition does nothing. */
fun isResumed(entry: NavBackStackEntry): Boolean = entry.lifecycle.currentState == Lifecycle.State.RESUMED
