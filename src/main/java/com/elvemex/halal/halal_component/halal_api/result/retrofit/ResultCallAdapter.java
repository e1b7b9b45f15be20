/*
 * Retrofit call adapter for a Result return type. responseType gives Retrofit the stored type, and
 * adapt wraps each call in a ResultCall that shares this adapter's error handler.
 */
package com.elvemex.halal.halal_component.halal_api.result.retrofit;

import retrofit2.Call;
import retrofit2.CallAdapter;

import errors.ErrorHandler;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

final class ResultCallAdapter<R> implements CallAdapter {
    private final Type type;
    private final ErrorHandler errorHandler;

    public ResultCallAdapter(Type type, ErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.type = type;
        this.errorHandler = errorHandler;
    }

    /**
     * Retrofit converts the body to this type: the type argument of Result, or Void when Result
     * has no parameter.
     */
    @Override
    public final Type responseType() {
        return this.type;
    }

    @Override
    public final Call adapt(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return (Call)(new ResultCall(call, this.errorHandler));
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }
}
