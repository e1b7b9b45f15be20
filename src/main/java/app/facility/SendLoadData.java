/*
 * Coroutine body that posts a LoadData action to the facility card view model. Its invoke creates
 * a fresh copy bound to the given continuation and runs it at once; the body builds LoadData from
 * the stored facilityId, calls sendEvent and returns Unit without suspending.
 */
package app.facility;

import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Передаёт во ViewModel действие загрузки данных заведения.
 */
public final class SendLoadData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FacilityCardScreenViewModel viewModel;
    public final String facilityId;

    public SendLoadData(FacilityCardScreenViewModel viewModel, String facilityId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.facilityId = facilityId;
    }


    /**
     * Copies viewModel and facilityId into a new instance tied to completion; the value argument
     * is not used.
     */
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = new SendLoadData(this.viewModel, this.facilityId, completion);
        return continuation;
    }


    public final Object invoke(Object scope, Object completion) {
        return ((SendLoadData)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }


    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before any action is sent.
        ResultKt.throwOnFailure(result);
        LoadData loadData = new LoadData(this.facilityId);
        this.viewModel.sendEvent(loadData);
        return Unit.INSTANCE;
    }
}
