/*
 * Coroutine body that turns a captured facility type and keyword into a LoadData event and hands
 * it to the search screen view model. A launcher calls invoke with a scope and a completion;
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once. The body sends
 * the event and returns Unit, so the coroutine finishes in one step.
 */
package app.search;

import kotlin.ResultKt;

import com.elvemex.halal.halal_component.shared_model.network.FacilityType;
import com.elvemex.halal.search_screen.SearchScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchScreenViewModel viewModel;
    public final FacilityType facilityType;
    public final String keyword;

    public LoadDataContinuation(SearchScreenViewModel viewModel, FacilityType facilityType, String keyword, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke accepts.
        super(2, completion);
        this.viewModel = viewModel;
        this.facilityType = facilityType;
        this.keyword = keyword;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        FacilityType facilityType = this.facilityType;
        String keyword = this.keyword;
        return new LoadDataContinuation(viewModel, facilityType, keyword, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((LoadDataContinuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object  invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the exception is rethrown here before any
        // event is sent.
        ResultKt.throwOnFailure(result);
        LoadData event = new LoadData(facilityType, keyword);
        viewModel.sendEvent(event);
        return Unit.INSTANCE;
    }
}
