/*
 * Writes both tokens from an AuthenticationResponse in one preferences edit. The response is fixed
 * at construction, create binds a copy of the action to the MutablePreferences being edited, and
 * invokeSuspend stores the access token under JWT_KEY and the refresh token under REFRESH_KEY.
 */
package app.auth.session;

import com.elvemex.halal.halal_component.shared_model.network.AuthenticationResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveTokensAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create carries this into every copy, so all invocations of one action store the same
     * response.
     */
    public final AuthenticationResponse response;
    public Object editor;

    public SaveTokensAction(AuthenticationResponse authenticationResponse, Continuation continuation) {
        super(2, continuation);
        this.response = authenticationResponse;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveTokensAction saveTokensAction = new SaveTokensAction(this.response, completion);
        saveTokensAction.editor = value;
        return saveTokensAction;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Casts, then runs the body synchronously; the value from invokeSuspend is dropped because
        // it is always Unit.
        SaveTokensAction saveTokensAction = (SaveTokensAction) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveTokensAction.invokeSuspend(unit);
        return unit;
    }

    // Stores both tokens of the response in the preferences being edited.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        // set replaces any earlier value under each key, so storing a new response overwrites the
        // old pair.
        preferences.set(AuthRepository.JWT_KEY, this.response.getAccessToken());
        preferences.set(AuthRepository.REFRESH_KEY, this.response.getRefreshToken());
        return Unit.INSTANCE;
    }
}
