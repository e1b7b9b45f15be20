// Foundation's AnchoredDraggableState as the app's Java code builds and reads it: its five-value constructor
// and the two private state fields MapSheetState reads; each hands on to the served AnchoredDraggableState.
@file:OptIn(ExperimentalFoundationApi::class)

package foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State

/**
 * Builds the served AnchoredDraggableState from the five values the app's Java code passes (its
 * thresholds and value check are Kotlin functions typed loosely on the Java side).
 */
class AnchoredDraggableState<T>(
    initialValue: T,
    positionalThreshold: Function1<*, *>,
    velocityThreshold: Function0<*>,
    animationSpec: AnimationSpec<Float>,
    confirmValueChange: Function1<*, *>,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val anchoredDraggableState: androidx.compose.foundation.gestures.AnchoredDraggableState<T> =
        androidx.compose.foundation.gestures.AnchoredDraggableState(
            initialValue = initialValue,
            positionalThreshold = { distance -> (positionalThreshold as (Float) -> Any?)(distance) as Float },
            velocityThreshold = { velocityThreshold() as Float },
            snapAnimationSpec = animationSpec,
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = { value -> (confirmValueChange as (T) -> Any?)(value) as Boolean },
        )

    /** The velocity of the last drag, read from the served state. */
    @JvmField
    val lastVelocity: FloatState = object : FloatState {
        override val floatValue: Float
            get() = anchoredDraggableState.lastVelocity
    }

    /** The anchor the state currently holds. */
    @JvmField
    val currentValue: State<T> = object : State<T> {
        override val value: T
            get() = anchoredDraggableState.currentValue
    }
}
