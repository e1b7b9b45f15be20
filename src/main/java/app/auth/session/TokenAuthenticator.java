package app.auth.session;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;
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
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");
        // The coroutine's result is cast to Request, so it must yield a Request or null.
        return (Request) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TokenRefreshCoroutine(repository, response, null));
    }
}
