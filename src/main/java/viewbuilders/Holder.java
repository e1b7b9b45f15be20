/*
 * Builder that Hilt's generated code asks for a view-with-fragment component. Its four public
 * fields hold the parent chain from singleton down to view-with-fragment. view returns the same
 * builder so calls chain, and build reads none of the fields and returns a new ComponentImpl each
 * time.
 */
package viewbuilders;

import android.view.View;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewWithFragmentComponentImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Builder of a view-with-fragment component; it holds the chain of parent components.
 */
public final class Holder implements ViewWithFragmentComponentBuilder {
    public SingletonComponentImpl singletonComponent;
    public ActivityRetainedComponentImpl activityRetainedComponent;
    public ActivityComponentImpl activityComponent;
    public ViewWithFragmentComponentImpl viewWithFragmentComponent;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        return new ComponentImpl();
    }
}
