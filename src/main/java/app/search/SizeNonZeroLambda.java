/*
 * Checks that a location has both a non-zero latitude and a non-zero longitude, and can be called
 * anywhere a suspend predicate is expected.
 */
package app.search;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend predicate over a LatLng value; it never suspends.
 */
public final class SizeNonZeroLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; invokeSuspend reads it as a location.LatLng.
     */
    public Object size;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a new lambda with arity 2, so the stored value is never shared between
        // runs.
        SizeNonZeroLambda lambda = new SizeNonZeroLambda(2, continuation);
        lambda.size = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object point, Object continuation) {
        // A non-LatLng first argument fails here with ClassCastException.
        return ((SizeNonZeroLambda) this.create((location.LatLng) point, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        location.LatLng point = (location.LatLng) this.size;
        // True only when both values are non-zero
        return (point.getLatitude() != 0.0d) && (point.getLongitude() != 0.0d);
    }

    public SizeNonZeroLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
