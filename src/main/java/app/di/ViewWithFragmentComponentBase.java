package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The entry points Hilt reads from a component of views inside fragments.
 */
public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent, GeneratedComponent,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
}
