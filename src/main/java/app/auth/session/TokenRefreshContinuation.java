/*
 * Keeps the progress of AuthRepository.refreshAccessToken across suspensions. label, result and
 * apiService hold its resume point and values, and invokeSuspend passes this object back into that
 * method to continue.
 */
package app.auth.session;

import com.elvemex.halal.halal_component.halal_api.service.AuthenticatedApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public int label;
    public AuthenticatedApiService apiService;
    public Object result;
    public final AuthRepository sessionStore;

    public TokenRefreshContinuation(AuthRepository sessionStore, Continuation completion) {
        super(completion);
        this.sessionStore = sessionStore;
    }

    // Marks the call as resumed so the suspend function continues where it stopped.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resume, so the method reuses this object instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.sessionStore.refreshAccessToken(this);
    }
}
