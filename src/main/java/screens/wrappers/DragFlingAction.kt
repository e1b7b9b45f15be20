/*
 * Per-frame callback for an animation that scrolls a list toward the item at position: each frame
 * it scrolls by the animated value's change since the last frame, keeping the running total in
 * accumulated. The animation is cancelled when a scroll is not fully consumed, when the value
 * passes maxDelta in the scroll's direction, or when isStopped holds.
 */
package screens.wrappers

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class DragFlingAction(private val scrollState: ScrollController, private val position: Int, private val target: Float, private val accumulated: Ref.FloatRef, private val scrollScope: ScrollScope, private val consumed: Ref.BooleanRef, private val reverse: Boolean, private val maxDelta: Float, private val stuckCount: Ref.IntRef, private val maxSteps: Int, private val flags: Int, private val failure: Ref.ObjectRef<*>): (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(state: AnimationScope<Float, AnimationVector1D>) {
        if(!isAtTarget(scrollState, position)) {
            // Clamp the animated value so an overshooting spring does not scroll past the target.
            val diff = (if(target > 0f) state.value.coerceAtMost(target) else state.value.coerceAtLeast(target)) - accumulated.element
            // For example, target 300, value 320 and accumulated 250 give diff 50; scrollBy
            // returns how far the list actually moved, and any shortfall sets consumed false and
            // ends the animation.
            val consumedDelta = scrollScope.scrollBy(diff)
            if(!isAtTarget(scrollState, position) && !isStopped(reverse, scrollState, position, flags)) {
                if (diff != consumedDelta) {
                    state.cancelAnimation()
                    consumed.element = false
                    return
                }
                accumulated.element += diff
                if(reverse) {
                    if(state.value > maxDelta)
                        state.cancelAnimation()
                } else if(state.value < -maxDelta) {
                    state.cancelAnimation()
                }
                if(reverse) {
                    // After at least two stuck frames, a target more than maxSteps items past the
                    // visible range is approached by snapping to maxSteps items short of it.
                    if(stuckCount.element >= 2 && position - scrollState.lastVisibleItemIndex > maxSteps) {
                        scrollState.snapToItem(position - maxSteps, 0)
                    }
                } else if(stuckCount.element >= 2 && scrollState.firstVisibleItemIndex - position > maxSteps) {
                    scrollState.snapToItem(position + maxSteps, 0)
                }
            }
        }
        if(isStopped(reverse, scrollState, position, flags)) {
            scrollState.snapToItem(position, flags)
            consumed.element = false
            state.cancelAnimation()
        } else if(isAtTarget(scrollState, position)) {
            // Reaching the target leaves by throwing FlingFailure with the target item's offset
            // and failure's value, which must be an AnimationState.
            throw FlingFailure(scrollState.getTargetItemOffset(position), failure.element as AnimationState<*, *>)
        }
    }
}
