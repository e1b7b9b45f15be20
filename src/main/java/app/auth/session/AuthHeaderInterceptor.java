/*
 * Adds an Authorization header to each request that passes through OkHttp. intercept reads the
 * token from the shared AuthRepository through a blocking coroutine, builds a copy of the request
 * with a Bearer value, and passes that copy down the chain.
 */
package app.auth.session;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final AuthRepository store;

    public AuthHeaderInterceptor(AuthRepository store) {
        this.store = store;
    }

    // Loads the stored access token and sends it as a Bearer Authorization header.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        AuthRepository repository = this.store;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // runBlocking holds this network thread until the token load completes, and its result is
        // cast straight to String.
        String accessToken = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadTokenCoroutine(repository, null));
        Request.Builder builder = chain.request().newBuilder();
        String authorization = "Bearer " + accessToken;
        Intrinsics.checkNotNullParameter(authorization, "value");
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request stays beside this one.
        builder.addHeader("Authorization", authorization);
        return chain.proceed(builder.build());
    }
}
