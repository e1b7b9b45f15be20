package base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's Hilt entry-point activities, as Hilt's processor would write it: the activity
 * component comes from the application's Hilt component, and view-model lookups (Compose's
 * viewModel() and hiltViewModel() included) get Hilt's factory, so each screen gets its view model
 * from the app's own graph (ActivityComponentImpl.getHiltInternalFactoryFactory).
 */
public abstract class BaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** Built on first use; the activity has no members to inject. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's factory when the application holds a Hilt component; otherwise (an application
     * without one, e.g. a test's) the activity's own default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            return DefaultViewModelFactories.getActivityFactory(this, factory);
        }
        return factory;
    }
}
