package com.elvemex.halal.halal_component.halal_api.result.retrofit;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import com.elvemex.halal.halal_component.halal_api.result.Result;

import errors.ErrorHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for Result Type adapters.
 * It checks that return type matches Result<Success-Type> and returns a ResultCallAdapter, which deals with Result<T> data objects and E exceptions.
 * If it doesn't match Result<U>, then Retrofit will fall back to the next registered CallAdapter.Factory.
 * The errorHandler receives every failure.
 */
public final class ResultAdapterFactory extends CallAdapter.Factory {
    private final ErrorHandler errorHandler;
    public static final int $stable = 8;

    public ResultAdapterFactory(ErrorHandler errorHandler) {
        super();
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
    }

    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Что за тип? ApiCall<R>
        Class rawType = getRawType(returnType);
        Intrinsics.checkNotNullExpressionValue(rawType, "getRawType(...)");
        // Only ApiCall return types qualify.
        if (!Intrinsics.areEqual(rawType, Call.class)) {
            return null;
        }
        // Что за параметр? ApiCall<R>
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type callParameterType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Intrinsics.checkNotNullExpressionValue(callParameterType, "getParameterUpperBound(...)");
        // Проверяем на тип Result? ApiCall<Result<>>
        Class rawCallType = getRawType(callParameterType);
        // The call's type argument must itself be Result, as in ApiCall<Result<User>>.
        if (!Intrinsics.areEqual(rawCallType, Result.class)) {
            return null;
        }
        // Result параметризован? ApiCall<Result<T>>
        if (callParameterType instanceof ParameterizedType) {
            // For ApiCall<Result<User>>, User becomes the body type Retrofit parses.
            Type resultType = getParameterUpperBound(0, (ParameterizedType) callParameterType);
            Intrinsics.checkNotNull(resultType);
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
