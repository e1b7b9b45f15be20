package app.auth.session;

import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Plugged into the Authenticator slot; all work is delegated to AuthRepository through
 * TokenRefreshCoroutine.
 */
public final class TokenAuthenticator implements Authenticator {
    public final AuthRepository repository;

    public TokenAuthenticator(AuthRepository repository) {
        this.repository = repository;
    }

    // Blocks the calling thread until the refresh coroutine returns the next request.
    @Override
    public final Request authenticate(Route route, Response response) {
        AuthRepository repository = this.repository;
        z8.e_2.L(repository, "this$0");
        z8.e_2.L(response, "response");
        // The coroutine's result is cast to Request, so it must yield a Request or null.
        return (Request) z8.e_2.M0(EmptyCoroutineContext.INSTANCE, new TokenRefreshCoroutine(repository, response, null));
    }
}
