/*
 * Wraps a decay spec as an Animation with a fixed length. The spec is vectorized once, the start
 * value and velocity become vectors, and the target and duration are computed from them at
 * construction. Value and velocity queries go to the spec until the duration has passed, then
 * return the stored target and the clamped end velocity. The file-level suppressions let it use
 * members the library does not make public, such as the vector copy.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER",
    "INVISIBLE_USAGE",
)

package animation

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDecayAnimationSpec
import androidx.compose.animation.core.copy

class VectorizedTargetAnimation<T, V : AnimationVector>(
    animationSpec: DecayAnimationSpec<T>,
    override val typeConverter: TwoWayConverter<T, V>,
    val initialValue: T,
    initialVelocityVector: V,
) : Animation<T, V> {
    val spec: VectorizedDecayAnimationSpec<V> = animationSpec.vectorize(typeConverter)

    val initialVector: V = typeConverter.convertToVector(initialValue)
    /**
     * The copy keeps later changes to the caller's vector from affecting this animation.
     */
    val initialVelocityVector: V = initialVelocityVector.copy()

    override val targetValue: T =
        typeConverter.convertFromVector(spec.getTargetValue(initialVector, initialVelocityVector))

    override val durationNanos: Long = spec.getDurationNanos(initialVector, initialVelocityVector)

    // Velocity at the end of the decay, clamped to the spec's velocity threshold.
    val endVelocity: V =
        spec.getVelocityFromNanos(durationNanos, initialVector, initialVelocityVector).copy().also { endVelocity ->
            for (i in 0 until endVelocity.size) {
                // Example: with a threshold of 0.5, a component of -2 becomes -0.5 and 0.3 is
                // unchanged.
                endVelocity[i] = endVelocity[i].coerceIn(-spec.absVelocityThreshold, spec.absVelocityThreshold)
            }
        }

    /**
     * A decay always has a computed duration here, so the animation never reports itself as
     * infinite.
     */
    override val isInfinite: Boolean
        get() = false

    override fun getVelocityVectorFromNanos(playTimeNanos: Long): V {
        // Once playTimeNanos reaches durationNanos, the stored end velocity is returned, so
        // callers never sample the spec past its end.
        return if (!isFinishedFromNanos(playTimeNanos)) {
            spec.getVelocityFromNanos(playTimeNanos, initialVector, initialVelocityVector)
        } else {
            endVelocity
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long): T {
        return if (!isFinishedFromNanos(playTimeNanos)) {
            typeConverter.convertFromVector(
                spec.getValueFromNanos(playTimeNanos, initialVector, initialVelocityVector)
            )
        } else {
            // Returning the precomputed target keeps the end value steady for any play time past
            // the duration.
            targetValue
        }
    }
}
