package com.elvemex.halal.halal_component.halal_api.result.retrofit;

import calls.ApiCall;
import calls.ApiCallAdapter;

import handlers.ErrorHandler;

import java.lang.reflect.Type;

import app.nav.Checks;

/**
 * Gives Retrofit the body type to parse and wraps every call in a ResultCall that shares one error
 * handler.
 */
final class ResultCallAdapter<R> implements ApiCallAdapter {
    private final Type type;
    private final ErrorHandler errorHandler;

    public ResultCallAdapter(Type type, ErrorHandler errorHandler) {
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(errorHandler, "errorHandler");
        this.type = type;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Type responseType() {
        // This is T for ApiCall<Result<T>>, or Void when Result has no type argument.
        return this.type;
    }

    @Override
    public final ApiCall adapt(ApiCall call) {
        Checks.checkNotNullParameter(call, "call");
        return (ApiCall)(new ResultCall(call, this.errorHandler));
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }
}
