package app.auth.session;

import h4.b0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps label and result for one suspended call into service.
 */
public final class LoginContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final b0_2 service;

    public LoginContinuation(b0_2 service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    // Marks the call as resumed so the suspend function continues where it stopped.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resumption, e.g. state 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.service.a(null, this);
    }
}
