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
        AuthRepository this_ = this.store;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        String accessToken = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadTokenCoroutine(this_, null));
        Request.Builder builder = chain.request().newBuilder();
        // If the loaded token is null, Java concatenation gives the literal text "Bearer null",
        // and that header is still sent.
        String str = "Bearer " + accessToken;
        Intrinsics.checkNotNullParameter(str, "value");
        builder.addHeader("Authorization", str);
        return chain.proceed(builder.build());
    }
}
