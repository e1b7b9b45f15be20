package com.elvemex.halal.halal_component.halal_api.result.retrofit;

import calls.ApiCall;
import calls.ApiCallAdapter;
import calls.ApiClient;
import calls.CallAdapterFactory;
import calls.TypeUtils;

import com.elvemex.halal.halal_component.halal_api.result.Result;

import handlers.ErrorHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.nav.Checks;

/**
 * Factory for Result Type adapters.
 * It checks that return type matches Result<Success-Type> and returns a ResultCallAdapter, which deals with Result<T> data objects and E exceptions.
 * If it doesn't match Result<U>, then Retrofit will fall back to the next registered CallAdapter.Factory.
 * The errorHandler receives every failure.
 */
public final class ResultAdapterFactory extends CallAdapterFactory {
    private final ErrorHandler errorHandler;
    public static final int $stable = 8;

    public ResultAdapterFactory(ErrorHandler errorHandler) {
        super();
        Checks.checkNotNullParameter(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
    }

    @Override
    public final ApiCallAdapter get(Type returnType, Annotation[] annotations, ApiClient retrofit) {
        Checks.checkNotNullParameter(returnType, "returnType");
        Checks.checkNotNullParameter(annotations, "annotations");
        Checks.checkNotNullParameter(retrofit, "retrofit");

        // Что за тип? ApiCall<R>
        Class rawType = TypeUtils.getRawType(returnType);
        Checks.checkNotNullExpressionValue(rawType, "getRawType(...)");
        // Only ApiCall return types qualify.
        if (!Checks.areEqual(rawType, ApiCall.class)) {
            return null;
        }
        // Что за параметр? ApiCall<R>
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type callParameterType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
        Checks.checkNotNullExpressionValue(callParameterType, "getParameterUpperBound(...)");
        // Проверяем на тип Result? ApiCall<Result<>>
        Class rawCallType = TypeUtils.getRawType(callParameterType);
        // The call's type argument must itself be Result, as in ApiCall<Result<User>>.
        if (!Checks.areEqual(rawCallType, Result.class)) {
            return null;
        }
        // Result параметризован? ApiCall<Result<T>>
        if (callParameterType instanceof ParameterizedType) {
            // For ApiCall<Result<User>>, User becomes the body type Retrofit parses.
            Type resultType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) callParameterType);
            Checks.checkNotNull(resultType);
            return new ResultCallAdapter(resultType, this.errorHandler);
        }

        // A raw Result with no type argument gets Void as its body type.
        Type resultType = Void.class;
        return new ResultCallAdapter(resultType, this.errorHandler);
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }
}
