package providers;

/**
 * The app's components hand bindings out through this provider type, which is Dagger's.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
