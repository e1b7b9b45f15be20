package app.auth.session;

import kotlin.coroutines.EmptyCoroutineContext;
import sb.b_2;
import sb.f0_2;
import sb.j0;
import sb.m0;

/**
 * Plugged into the b_2 slot; all work is delegated to AuthRepository through
 * TokenRefreshCoroutine.
 */
public final class TokenAuthenticator implements b_2 {
    public final AuthRepository repository;

    public TokenAuthenticator(AuthRepository repository) {
        this.repository = repository;
    }

    // Blocks the calling thread until the refresh coroutine returns the next request.
    @Override
    public final f0_2 a(m0 route, j0 response) {
        j0 it = response;
        AuthRepository this_ = this.repository;
        z8.e_2.L(this_, "this$0");
        z8.e_2.L(it, "response");
        // The coroutine's result is cast to f0_2, so it must yield an f0_2 or null.
        return (f0_2) z8.e_2.M0(EmptyCoroutineContext.INSTANCE, new TokenRefreshCoroutine(this_, it, null));
    }
}
