package com.elvemex.halal.halal_component.halal_api.result.retrofit;

import android.util.Log;

import calls.ApiCall;
import calls.ApiCallback;
import calls.ApiResponse;
import calls.CallHttpException;

import com.elvemex.halal.halal_component.halal_api.internal.UtilsKt;
import com.elvemex.halal.halal_component.halal_api.result.HttpException;
import com.elvemex.halal.halal_component.halal_api.result.Result;

import handlers.ErrorHandler;
import handlers.ErrorReporter;

import http.HttpBody;
import http.RawResponse;

import java.io.IOException;

import json.JsonFormat;

import timeouts.CallTimeout;

import app.nav.Checks;

/**
 * Wraps a call so the caller always gets a success response whose body is a Result. Failures
 * arrive as Result.Failure and never through onFailure.
 */
public final class ResultCall<T> extends CallDelegate<T, Result<? extends T>> {
    private final ErrorHandler errorHandler;
    public static final int $stable = 8;

    public ResultCall(ApiCall proxy, ErrorHandler errorHandler) {
        super(proxy);
        Checks.checkNotNullParameter(proxy, "proxy");
        Checks.checkNotNullParameter(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
    }

    @Override
    public final ResultCall<T> cloneImpl() {
        ApiCall clonedCall = getProxy().clone();
        Checks.checkNotNullExpressionValue(clonedCall, "clone(...)");
        return new ResultCall(clonedCall,errorHandler);
    }
    @Override
    public final CallTimeout timeout() {
        CallTimeout timeout = getProxy().timeout();
        Checks.checkNotNullExpressionValue(timeout, "timeout(...)");
        return timeout;
    }

    @Override
    public final void enqueueImpl(ApiCallback callback) {
        Checks.checkNotNullParameter(callback, "callback");
        // The wrapper callback turns the proxy's outcome into a Result and names this ResultCall,
        // not the underlying call, as the source.
        getProxy().enqueue((ApiCallback) new ResultCall.ResultCallback(this, callback, this.errorHandler));
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public static final class ResultCallback<T> implements ApiCallback {
        private final ResultCall<T> proxy;
        private final ApiCallback callback;
        private final ErrorHandler errorHandler;
        public static final int $stable = 8;

        public ResultCallback(ResultCall<T> proxy, ApiCallback callback, ErrorHandler errorHandler) {
            Checks.checkNotNullParameter(proxy, "proxy");
            Checks.checkNotNullParameter(callback, "callback");
            Checks.checkNotNullParameter(errorHandler, "errorHandler");
            this.proxy = proxy;
            this.callback = callback;
            this.errorHandler = errorHandler;
        }

                @Override
                public final void onFailure(ApiCall call, Throwable error) {
                    Checks.checkNotNullParameter(call, "call");
                    Checks.checkNotNullParameter(error, "error");
                    Result.Failure resultError;
                    Log.d("ERROR_RESP", String.valueOf(error.getMessage()));
                    // For a CallHttpException, the error body is decoded as JSON into
                    // HttpException only to take its code. The message comes from the exception
                    // itself.
                    if (error instanceof CallHttpException) {
                        JsonFormat json = UtilsKt.defaultJson();
                        ApiResponse errorResponse = ((CallHttpException) error).response;
                        String string = String.valueOf(
                                errorResponse != null ? errorResponse.body : null);
                        Object loadedValue = json.decode(HttpException.Companion.serializer(),string);
                        resultError = new Result.Failure.HttpError(new HttpException(((HttpException) loadedValue).getCode(), ((CallHttpException) error).message, (String)null, error, 4, null));
                    } else if (error instanceof IOException) {
                        resultError = new Result.Failure.Error(error);
                    } else {
                        resultError = new Result.Failure.Error(error);
                    }

                    ((ErrorReporter) this.errorHandler).report(resultError);
                    // The handler must also implement ErrorReporter or this cast fails. The report
                    // is made before the caller is called back.
                    this.callback.onResponse(this.proxy, ApiResponse.success(resultError));
                }

                @Override
                public final void onResponse(ApiCall call, ApiResponse<T> response) {
                    Checks.checkNotNullParameter(call, "call");
                    Checks.checkNotNullParameter(response, "response");
                    // если запрос результат прошел успешно
                    RawResponse rawResponse = response.rawResponse;
                    // A successful response becomes Success.HttpResponse carrying the body, status
                    // code, message and request URL.
                    boolean successful = rawResponse.isSuccessful();
                    int statusCode = rawResponse.code;
                    Result result;
                    if (successful) {
                        result = new Result.Success.HttpResponse<>(response.body, statusCode, rawResponse.message, call.request().url.value);
                    } else {
                        String errorResponse = null;
                        HttpBody responseError = response.errorBody;
                        String errorBody;
                        if (responseError != null) {
                            errorBody = responseError.string();
                        } else {
                            errorBody = null;
                        }

                        // An empty error body counts as absent, so the HTTP status code is kept.
                        if (errorBody != null && errorBody.length() > 0) {
                            errorResponse = errorBody;
                        }

                        if (errorResponse != null) {
                            // десериализация ошибки
                            Log.d("ERROR_RES_code", errorResponse);
                            JsonFormat json = UtilsKt.defaultJson();
                            // A code in the JSON error body replaces the HTTP status. For example,
                            // status 400 with a body code of 1001 gives an HttpError with code
                            // 1001. A null code leaves 400.
                            Integer code = ((HttpException) json.decode(HttpException.Companion.serializer(), errorResponse)).getCode();
                            if (code != null) {
                                statusCode = code;
                            }
                        }
                        // создание ошибки
                        Result.Failure.HttpError failure = new Result.Failure.HttpError(new HttpException(statusCode, rawResponse.message, call.request().url.value, (Throwable)null, 8, null));
                        // Only the failure branch is reported to the error handler, and the report
                        // happens before the callback.
                        result = failure;
                        ((ErrorReporter) this.errorHandler).report(failure);
                    }

                    // Both branches are delivered as a success response, so callers tell outcomes
                    // apart only by the Result inside.
                    this.callback.onResponse(this.proxy, ApiResponse.success(result));
                }
            }

}
