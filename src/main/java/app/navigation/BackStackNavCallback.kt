/*
 * Wraps an AuthNavigator and one back-stack entry as a no-argument callback that calls
 * navigateBack with that entry.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.nav.AuthNavigator

class BackStackNavCallback(
	val navigator: AuthNavigator,
	val entry: NavBackStackEntry,
	val index: Int
) : Function0<Unit> {
	fun navigateFromBackStack() {
		navigator.navigateBack(entry)
	}

	override fun invoke() {
		navigateFromBackStack()
	}
}
