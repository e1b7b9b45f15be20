// animation-core's spec builders (AnimationSpecKt) as the app's Java classes call them, with Kotlin's default-argument mask; hands on to tween.
package animation.core

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationSpecKt {
    /**
     * tween with Kotlin's default-argument mask: bit 2 takes the default delay (0), bit 4 the
     * default easing (FastOutSlowInEasing).
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        durationMillis = durationMillis,
        delayMillis = if (defaults and 2 != 0) 0 else delayMillis,
        easing = if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
