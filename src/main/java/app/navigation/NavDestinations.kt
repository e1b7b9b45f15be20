/*
 * Supplies the function values a navigation graph plugs in for slide offsets, enter and exit
 * transitions and argument types, with one class whose index selects the behaviour. invoke sends
 * each index group to transformIndex, enterTransition, exitTransition or configureArguments,
 * casting its Any argument to the type that method needs. Transition branches pass offset
 * instances from the companion into the slide calls, so each sliding transition index is paired
 * with an offset index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import animation.EnterExitTransitionKt
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

// Shared nav-graph lambda: the index picks a slide offset, an enter/exit transition or an argument setup.
class NavDestinations(val index: Int) : Function1<Any, Any> {
	/**
	 * One shared instance exists for every index from 0 to 29. The transition methods reference
	 * these instances instead of creating new ones on each call.
	 */
	companion object {
		val destination2 = NavDestinations(2)
		val destination0 = NavDestinations(0)
		val destination8 = NavDestinations(8)
		val destination15 = NavDestinations(15)
		val destination13 = NavDestinations(13)
		val destination10 = NavDestinations(10)
		val destination5 = NavDestinations(5)
		val destination20 = NavDestinations(20)
		val destination18 = NavDestinations(18)
		val destination27 = NavDestinations(27)
		val destination22 = NavDestinations(22)
		val destination26 = NavDestinations(26)
		val destination25 = NavDestinations(25)
		val destination1 = NavDestinations(1)
		val destination3 = NavDestinations(3)
		val destination4 = NavDestinations(4)
		val destination6 = NavDestinations(6)
		val destination7 = NavDestinations(7)
		val destination9 = NavDestinations(9)
		val destination11 = NavDestinations(11)
		val destination12 = NavDestinations(12)
		val destination14 = NavDestinations(14)
		val destination16 = NavDestinations(16)
		val destination17 = NavDestinations(17)
		val destination19 = NavDestinations(19)
		val destination21 = NavDestinations(21)
		val destination23 = NavDestinations(23)
		val destination24 = NavDestinations(24)
		val destination28 = NavDestinations(28)
		val destination29 = NavDestinations(29)
	}

	/**
	 * Index 5 negates the offset, so 300 becomes -300 and the slide runs the opposite way. Every
	 * other offset index returns the value unchanged.
	 */
	fun transformIndex(offset: Int): Int = when (index) {
		5 -> -offset
		else -> offset
	}

	/**
	 * Indices 1, 9, 19 and 26 each slide with the offset of the index just below them (0, 8, 18,
	 * 25), and all of these leave the offset unchanged.
	 */
	fun enterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = when (index) {
		1 -> EnterExitTransitionKt.slideInVertically(destination0 as (Int) -> Int)
		4 -> EnterTransition.None
		9 -> EnterExitTransitionKt.slideInVertically(destination8 as (Int) -> Int)
		14 -> {
			// Index 14 slides in horizontally only when the previous route contains favorite/main
			// or home/search. Because && binds tighter than ||, each contains call has its own
			// null guard; other routes get no enter animation.
			val route = scope.initialState.destination.route
			if (route != null && route.contains("favorite/main") || route != null && route.contains("home/search")) EnterExitTransitionKt.slideInHorizontally(
				destination13 as (Int) -> Int
			)
			else EnterTransition.None
		}
		19 -> EnterExitTransitionKt.slideInVertically(destination18 as (Int) -> Int)
		22 -> EnterTransition.None
		26 -> EnterExitTransitionKt.slideInHorizontally(destination25 as (Int) -> Int)
		else -> EnterTransition.None
	}

	/**
	 * Index 6 is the only exit that uses the negated offset from index 5. Toward other routes it
	 * keeps content until transitions finish, while index 16 shows nothing toward routes other
	 * than favorite/main.
	 */
	fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = when (index) {
		3 -> EnterExitTransitionKt.slideOutVertically(destination2 as (Int) -> Int)
		6 -> {
			val route = scope.targetState.destination.route
			if (route != null && route.contains("favorite/facility")) EnterExitTransitionKt.slideOutHorizontally(destination5 as (Int) -> Int)
			else ExitTransition.KeepUntilTransitionsFinished
		}
		11 -> EnterExitTransitionKt.slideOutVertically(destination10 as (Int) -> Int)
		16 -> {
			val route = scope.targetState.destination.route
			if (route != null && route.contains("favorite/main")) EnterExitTransitionKt.slideOutHorizontally(destination15 as (Int) -> Int)
			else ExitTransition.None
		}
		21 -> EnterExitTransitionKt.slideOutVertically(destination20 as (Int) -> Int)
		else -> EnterExitTransitionKt.slideOutHorizontally(destination27 as (Int) -> Int)
	}

	/**
	 * Each argument index (7, 12, 17, 23, 24) only sets the type to StringType, which fits the
	 * getString reads of facility_id in the screen lambda.
	 */
	fun configureArguments(builder: NavArgumentBuilder) {
		builder.type = NavType.StringType
	}

	/**
	 * configureArguments yields Unit as the Any result. Index 29 falls to else and runs
	 * enterTransition, which returns EnterTransition.None for that index.
	 */
	override fun invoke(p: Any): Any = when (index) {
		0, 2, 5, 8, 10, 13, 15, 18, 20, 25, 27 -> transformIndex((p as Number).toInt())
		1, 4, 9, 14, 19, 22, 26 -> enterTransition(p as AnimatedContentTransitionScope<NavBackStackEntry>)
		3, 6, 11, 16, 21, 28 -> exitTransition(p as AnimatedContentTransitionScope<NavBackStackEntry>)
		7, 12, 17, 23, 24 -> configureArguments(p as NavArgumentBuilder)
		else -> enterTransition(p as AnimatedContentTransitionScope<NavBackStackEntry>)
	}
}
