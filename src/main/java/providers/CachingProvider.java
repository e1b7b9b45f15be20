package providers;

import dagger.internal.DoubleCheck;

/**
 * Wraps a provider so that its first value is kept and handed out on every later call
 * (Dagger's DoubleCheck).
 */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static Provider wrap(Provider provider) {
        javax.inject.Provider cached = DoubleCheck.provider((javax.inject.Provider) provider);
        return cached::get;
    }
}
