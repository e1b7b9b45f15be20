/*
 * Builds activity components for Hilt. activity records the activity being set up, and build
 * creates an ActivityComponentImpl under the singleton and retained components fixed at
 * construction.
 */
package activitybuilders;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity's component under the retained component it was made from.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private Activity activity;

    /**
     * Both parents are fixed for the builder's lifetime, so every component it builds hangs under
     * the same two.
     */
    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call returns a new component; none is cached here.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
