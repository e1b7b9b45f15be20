package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import providers.Provider;

/**
 * Creates a new RetainedLifecycleImpl on each call. Callers wrap it in CachingProvider to keep a
 * single one.
 */
public final class RetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
