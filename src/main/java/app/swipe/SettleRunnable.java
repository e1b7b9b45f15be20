package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import g4.e_2;

public final class SettleRunnable implements Runnable {
    public final View view;
    public final SwipeDismissBehavior behavior;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    /**
     * Reposts itself on every animation frame while f() returns true; it stops when the helper is
     * null or f() returns false, and then a dismissing swipe tells the behavior's listener.
     */
    public final void run() {
        e_2 dragHelper = this.behavior.a_3;
        if (dragHelper != null && dragHelper.f()) {
            this.view.postOnAnimation(this);
        } else if (this.dismiss && this.behavior.listener != null) {
            this.behavior.listener.onDismiss(this.view);
        }
    }
}
