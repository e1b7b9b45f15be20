/*
 * Serves Hilt's fragment and view component builders with one object. The fragment or view setter
 * returns the same builder without keeping its argument. build then gives a new ComponentImpl, so
 * a caller chains the setter and then build.
 */
package componentbuilders;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds an activity component's children, by kind: 12 a fragment component, 13 a view
 * component. Neither adds bindings, so both are a ComponentImpl.
 */
public final class ComponentBuilderImpl implements FragmentComponentBuilder, ViewComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;
    private final int kind;

    public ComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent, int kind) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.kind = kind;
    }

    @Override
    public ComponentBuilderImpl fragment(Fragment fragment) {
        // The fragment is not stored, and returning this lets the caller chain build().
        return this;
    }

    @Override
    public ComponentBuilderImpl view(View view) {
        return this;
    }

    @Override
    public ComponentImpl build() {
        // Each call gives a fresh ComponentImpl whatever the kind, so two builds never share an
        // instance.
        return new ComponentImpl();
    }
}
