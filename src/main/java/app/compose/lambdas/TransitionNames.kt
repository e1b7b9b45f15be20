// Obfuscated names for animation's EnterTransition, ExitTransition and AnimatedContentTransitionScope (cast to where the shrunk code casts to its implementation, internal to that library).
package app.compose.lambdas

typealias r0_2 = androidx.compose.animation.EnterTransition

typealias s0_2 = androidx.compose.animation.ExitTransition

typealias u_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
