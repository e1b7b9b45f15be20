package app.auth.session;

import kotlin.coroutines.EmptyCoroutineContext;
import sb.e0_2;
import sb.j0;
import sb.w_2;

public final class AuthHeaderInterceptor implements w_2 {
    public final AuthRepository store;

    public AuthHeaderInterceptor(AuthRepository store) {
        this.store = store;
    }

    // Loads the stored access token and sends it as a Bearer Authorization header.
    @Override
    public final j0 a(xb.f_2 chain) {
        AuthRepository this_ = this.store;
        z8.e_2.L(this_, "this$0");
        String accessToken = (String) z8.e_2.M0(EmptyCoroutineContext.INSTANCE, new LoadTokenCoroutine(this_, null));
        e0_2 builder = chain.e.b();
        // If the loaded token is null, Java concatenation gives the literal text "Bearer null",
        // and that header is still sent.
        String str = "Bearer " + accessToken;
        z8.e_2.L(str, "value");
        builder.c.a("Authorization", str);
        return chain.b(builder.a());
    }
}
