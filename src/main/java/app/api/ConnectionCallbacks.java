package app.api;

/**
 * Adds no members; it gives com.google.android.gms.common.api.internal.ConnectionCallbacks an app-level name.
 */
public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
