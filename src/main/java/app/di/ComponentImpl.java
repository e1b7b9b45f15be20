package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It serves as the service, fragment, view and view-with-fragment component at once and adds no
 * bindings.
 */
public final class ComponentImpl implements switching.SwitchedComponent, GeneratedComponent, ViewComponent, ViewWithFragmentComponent, dagger.hilt.android.components.FragmentComponent {
}
