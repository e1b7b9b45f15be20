/*
 * Contract for a client connection: connect with an account accessor and scopes, query state, then
 * disconnect.
 */
package app.api;

import java.util.Set;

public interface ApiClient {
    Set getScopes();

    void setAccountName(String accountName);

    int getConnectionState();

    void connect(com.google.android.gms.common.internal.IAccountAccessor accessor, Set scopes);

    void disconnect();

    boolean isConnected();
}
