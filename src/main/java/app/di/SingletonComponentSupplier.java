package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The supplier of the singleton component, which the application's component manager calls once.
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
    private final Application application;

    public SingletonComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule(application));
    }
}
