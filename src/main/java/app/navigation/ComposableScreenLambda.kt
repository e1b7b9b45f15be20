/*
 * Renders one of three facility screens as a navigation destination body, chosen by index: 0 is
 * the feedback-creation screen, 1 the facility detail and any other index the facility list. Each
 * branch first calls AuthGate.navigateInside with the route function. It then reads the
 * "facility_id" string from the entry's arguments and passes it to the screen. The screen also
 * gets callbacks built from the same navigator and entry.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.catalog.CreateFeedbackScreen
import app.home.RouteFunctionAdapter
import app.nav.AuthNavigator
import auth.AuthGate
import facility.FacilityScreens

// Composable destination body; each index renders a screen for the "facility_id" argument of the entry.
class ComposableScreenLambda(
	val routeFunction: RouteFunctionAdapter,
	val navigator: AuthNavigator,
	val index: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
	fun renderScreen(
		scope: AnimatedContentScope,
		entry: NavBackStackEntry,
		composer: Composer
	) {
		when (index) {
			0 -> {
				AuthGate.navigateInside(routeFunction, composer, 0)
				val onBack: BackStackNavCallback =
					BackStackNavCallback(
						navigator,
						entry,
						0
					)
				// Both the arguments bundle and the facility_id value are force-unwrapped, so an
				// entry that lacks either throws a NullPointerException before the screen is
				// composed.
				val arguments = entry.arguments!!
				val facilityId = arguments.getString("facility_id")!!
				CreateFeedbackScreen(onBack, facilityId, null, composer, 0, 4)
			}
			1 -> {
				AuthGate.navigateInside(routeFunction, composer, 0)
				val onFeedback = FeedbackNavAdapter(
					0,
					navigator
				)
				val arguments = entry.arguments!!
				val facilityId = arguments.getString("facility_id")!!
				// The detail screen gets three callbacks. FeedbackNavAdapter index 0 opens
				// favorite/feedback, FacilityNavCallback index 1 opens favorite/create_feedback,
				// and BackStackNavCallback returns through the AuthNavigator.
				FacilityScreens.FacilityDetail(
					facilityId,
					onFeedback,
					FacilityNavCallback(
						navigator,
						entry,
						1
					),
					BackStackNavCallback(
						navigator,
						entry,
						1
					),
					null,
					composer,
					0,
					16
				)
			}
			else -> {
				AuthGate.navigateInside(routeFunction, composer, 0)
				val arguments = entry.arguments!!
				val facilityId = arguments.getString("facility_id")!!
				FacilityScreens.FacilityList(
					facilityId,
					BackStackNavCallback(
						navigator,
						entry,
						2
					),
					null,
					composer,
					0,
					4
				)
			}
		}
	}

	/**
	 * The Compose entry point forwards scope, entry and composer to renderScreen; the changed
	 * flags are not passed on.
	 */
	override fun invoke(
		scope: AnimatedContentScope,
		entry: NavBackStackEntry,
		composer: Composer,
		changed: Int
	) {
		renderScreen(scope, entry, composer)
	}
}
