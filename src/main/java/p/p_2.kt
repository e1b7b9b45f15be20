// Obfuscated name for animation's AnimatedContentTransitionScope (the scope of a NavHost's enter and exit transitions).
package p

typealias p_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
