/*
 * Drives horizontal swipe-to-dismiss for a view under a SwipeDismissBehavior. When a drag starts
 * it records the pointer and the child's starting left edge; during the drag it clamps the left
 * edge to one child width in the allowed direction, keeps the top fixed and fades alpha with
 * distance. On release it decides from velocity or distance whether to dismiss, passes the chosen
 * target left to behavior.a_3.o and, if that returns true, posts a SettleRunnable carrying the
 * decision.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is held; J stores the capturing pointer and M clears it again.
     */
    public int activePointerId;

    public int initialLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final boolean T(View child, int pointerId) {

        // A second pointer is refused while another one holds the child; the same pointer
        // returning is accepted.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.r(child);
    }

    @Override
    public final void J(View child, int activePointerId) {

        this.activePointerId = activePointerId;
        this.initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // behavior.c is true only while requestDisallowInterceptTouchEvent runs and is reset
            // right after.
            this.behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.c = false;
        }
    }

    @Override
    public final void K(int state) {

        behavior.getClass();
    }

    @Override
    public final void L(View child, int left, int dy) {

        float width = (float) child.getWidth();
        float startAlphaSwipeDistance = width * this.behavior.f;
        float endAlphaSwipeDistance = width * this.behavior.g;
        float alphaRange = endAlphaSwipeDistance - startAlphaSwipeDistance;
        // Example: width 200, f 0.1 and g 0.6 give thresholds 20 and 120; a 70px drag yields (70 -
        // 20) / 100 = 0.5, so alpha becomes 0.5.
        float distance = (float) Math.abs(left - this.initialLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0F);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0F);
        } else {
            float alpha = (distance - startAlphaSwipeDistance) / alphaRange;
            child.setAlpha(Math.min(Math.max(0.0F, 1.0F - alpha), 1.0F));
        }
    }

    @Override
    public final int D(View child) {

        return child.getWidth();
    }

    /**
     * child 의 현재 top 좌표.
     * 세로 이동은 없으므로 변하지 않음.
     */
    @Override
    public final int n(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int m(View child, int left) {
        int min;
        int max;

        boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Example: START_TO_END, left-to-right, initialLeft 0 and width 200 clamp left to 0..200,
        // and right-to-left flips it to -200..0; a d other than the two directions allows both
        // sides.
        if (this.behavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (rtl) {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = this.initialLeft + child.getWidth();
            }
        } else if (this.behavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (rtl) {
                min = this.initialLeft;
                max = this.initialLeft + child.getWidth();
            } else {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            }
        } else {
            min = this.initialLeft - child.getWidth();
            max = this.initialLeft + child.getWidth();
        }

        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final void M(View child, float xvel, float yvel) {

        this.activePointerId = -1;
        int childWidth = child.getWidth();
        int targetLeft;
        boolean dismiss;
        // A non-zero horizontal velocity decides by direction alone: any fling dismisses under
        // SWIPE_DIRECTION_ANY, a fling toward the allowed end dismisses for the two directed
        // modes, and any other d never does.
        if (xvel != 0.0F) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            if (this.behavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (this.behavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                dismiss = isRtl ? xvel < 0.0F : xvel > 0.0F;
            } else if (this.behavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismiss = isRtl ? xvel > 0.0F : xvel < 0.0F;
            } else {
                dismiss = false;
            }
        } else {
            int finalDragged = child.getLeft();
            int off = finalDragged - this.initialLeft;
            // Without velocity, distance decides: width 200 and e 0.5 need an offset of at least
            // 100 either way.
            int minOffsetRemainingToDismiss = Math.round((float) child.getWidth() * this.behavior.e);
            dismiss = Math.abs(off) >= minOffsetRemainingToDismiss;
        }

        if (!dismiss) {
            targetLeft = this.initialLeft;
        } else if (!(xvel < 0.0F) && child.getLeft() >= this.initialLeft) {
            targetLeft = this.initialLeft + childWidth;
        } else {
            targetLeft = this.initialLeft - childWidth;
        }

        if (this.behavior.a_3.o(targetLeft, child.getTop())) {
            child.postOnAnimation(new SettleRunnable(this.behavior, child, dismiss));
        }
    }
}
