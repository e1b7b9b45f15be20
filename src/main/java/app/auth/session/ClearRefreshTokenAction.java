/*
 * Deletes the refresh token inside a preferences edit. Each invocation passes the
 * MutablePreferences under edit, create binds a new copy of the action to it, and invokeSuspend
 * removes REFRESH_KEY from that editor.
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
 * Two-argument suspend lambda that removes REFRESH_KEY from whatever MutablePreferences editor it is invoked
 * with.
 */
public final class ClearRefreshTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and read by invokeSuspend as the MutablePreferences to change.
     */
    public Object editor;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 fits Function2; building a new object per call keeps each editor separate.
        ClearRefreshTokenAction clearRefreshTokenAction = new ClearRefreshTokenAction(2, completion);
        clearRefreshTokenAction.editor = value;
        return clearRefreshTokenAction;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Executes the body immediately with no suspension; a non-MutablePreferences argument
        // throws ClassCastException on this cast.
        ClearRefreshTokenAction clearRefreshTokenAction = (ClearRefreshTokenAction) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearRefreshTokenAction.invokeSuspend(unit);
        return unit;
    }

    // Drops the stored refresh token from the preferences being edited.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the removal below does not run.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        preferences.remove(AuthRepository.REFRESH_KEY);
        return Unit.INSTANCE;
    }

    public ClearRefreshTokenAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
