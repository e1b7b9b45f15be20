/*
 * Helpers over Result: map and flatMap transform a result, isSuccess and isFailure test its
 * subtype, and asSuccess and asFailure cast to it. Each one first checks its receiver and any
 * transform for null.
 */
package com.elvemex.halal.halal_component.halal_api.result;

import java.lang.IllegalStateException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class OperatorsKt {
    public static final <T, R> Result<R> map(Result<? extends T> result, Function1 transform) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");

        // A success yields a new Success.Value holding transform applied to the old value. A
        // failure is returned as is, only recast. Any other subtype throws IllegalStateException.
        if (result instanceof Result.Success) {
            return (Result<R>) new Result.Success.Value<>(transform.invoke(((Result.Success<? extends T>) result).getValue()));
        } else if (result instanceof Result.Failure) {
            return (Result<R>) (Result.Failure<?>) result;
        } else {
            throw new IllegalStateException();
        }
    }

    public static final <T, R> Result<R> flatMap(Result<? extends T> result, Function1 transform) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // The whole result, success or failure, goes to transform, and whatever it returns is cast
        // to the result type.
        return (Result<R>) transform.invoke(result);
    }

    public static final <T> boolean isSuccess(Result<? extends T> result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return result instanceof Result.Success;
    }

    public static final <T> boolean isFailure(Result<? extends T> result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return result instanceof Result.Failure;
    }

    public static final <T> Result.Success<T> asSuccess(Result<? extends T> result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        // The cast is not checked, so call isSuccess first: a result that is not a Success throws
        // ClassCastException.
        return (Result.Success<T>) result;
    }

    public static final <T> Result.Failure<?> asFailure(Result<? extends T> result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return (Result.Failure<?>) result;
    }
}
