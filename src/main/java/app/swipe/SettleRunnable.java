package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import g4.e_2;

public final class SettleRunnable implements Runnable {
    public final View view;
    public final SwipeDismissBehavior behavior;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
    }

    /**
     * Reposts itself on every animation frame while f() returns true; it stops when the helper is
     * null or f() returns false.
     */
    public final void run() {
        e_2 dragHelper = this.behavior.a_3;
        if (dragHelper != null && dragHelper.f()) {
            this.view.postOnAnimation(this);
        }
    }
}
