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
    public Object editor;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2; each invocation gets a fresh instance with its own editor
        // bound.
        ClearRefreshTokenAction clearRefreshTokenAction = new ClearRefreshTokenAction(2, continuation);
        clearRefreshTokenAction.editor = obj;
        return clearRefreshTokenAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it directly and always returns Unit.
        ClearRefreshTokenAction clearRefreshTokenAction = (ClearRefreshTokenAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearRefreshTokenAction.invokeSuspend(unit);
        return unit;
    }

    // Drops the stored refresh token from the preferences being edited.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        preferences.remove(AuthRepository.REFRESH_KEY);
        return Unit.INSTANCE;
    }

    public ClearRefreshTokenAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
