package app.api;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Adds no members; it gives OnConnectionFailedListener an app-level name.
 */
public interface ConnectionClient extends OnConnectionFailedListener { }
