// Invented name for animation-core's SpringSpec constructor, called with Kotlin's default-argument mask.
package animation

import androidx.compose.animation.core.SpringSpec

/**
 * SpringSpec with the default damping ratio and stiffness; bit 4 of the mask takes the default
 * visibility threshold (none).
 */
fun ScrollAnimationSpec(visibilityThreshold: Float?, defaults: Int): SpringSpec<Float> =
    SpringSpec(visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold)
