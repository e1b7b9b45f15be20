/*
 * Application base that owns the Hilt component manager and makes the singleton component exist
 * before the platform onCreate runs.
 */
package app.di;

import android.app.Application;

import com.elvemex.halal.mobile.ElvemexHalalApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    public boolean injected = false;

    /**
     * The manager creates the component through the supplier on the first request and returns that
     * same instance afterwards.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new SingletonComponentSupplier(this));

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits the component lookup to the first onCreate call.
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            // This cast throws ClassCastException unless the running application is that subclass.
            ElvemexHalalApplication application = (ElvemexHalalApplication) this;
            // The application has no members to inject; only the component is checked
            component.getClass();
        }
        super.onCreate();
    }
}
