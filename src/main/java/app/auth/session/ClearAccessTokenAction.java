/*
 * Deletes the access token inside a preferences edit. The action is invoked with the
 * MutablePreferences being edited, create makes a fresh copy bound to that editor, and
 * invokeSuspend removes JWT_KEY from it.
 */
package app.auth.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Two-argument suspend lambda that removes JWT_KEY from whatever MutablePreferences editor it is invoked with.
 */
public final class ClearAccessTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the MutablePreferences that invokeSuspend edits.
     */
    public Object editor;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches Function2, and a new instance per call keeps each editor apart from
        // earlier invocations.
        ClearAccessTokenAction clearAccessTokenAction = new ClearAccessTokenAction(2, completion);
        clearAccessTokenAction.editor = value;
        return clearAccessTokenAction;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Runs the body at once without suspending; an argument that is not a MutablePreferences
        // fails here with ClassCastException.
        ClearAccessTokenAction clearAccessTokenAction = (ClearAccessTokenAction) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearAccessTokenAction.invokeSuspend(unit);
        return unit;
    }

    // Drops the stored access token from the preferences being edited.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any key is touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        preferences.remove(AuthRepository.JWT_KEY);
        return Unit.INSTANCE;
    }

    public ClearAccessTokenAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
