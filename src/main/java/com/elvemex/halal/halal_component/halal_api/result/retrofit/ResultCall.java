/*
 * Wraps a Retrofit call so that its outcome reaches the caller's onResponse as a Result.
 * enqueueImpl hands the underlying call a ResultCallback. That callback turns a 2xx response into
 * Success.HttpResponse, a non-2xx response into Failure.HttpError, and a thrown error into a
 * Failure. It reports each failure through the shared ErrorHandler, cast to ErrorReporter. It then
 * passes the result on inside Response.success, with this ResultCall as the call. A clone keeps
 * the same handler.
 */
package com.elvemex.halal.halal_component.halal_api.result.retrofit;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.elvemex.halal.halal_component.halal_api.internal.UtilsKt;
import com.elvemex.halal.halal_component.halal_api.result.HttpException;
import com.elvemex.halal.halal_component.halal_api.result.Result;

import errors.ErrorHandler;
import handlers.ErrorReporter;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlinx.serialization.json.Json;

import okio.Timeout;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCall<T> extends CallDelegate<T, Result<? extends T>> {
    private final ErrorHandler errorHandler;
    public static final int $stable = 8;

    public ResultCall(Call proxy, ErrorHandler errorHandler) {
        super(proxy);
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
    }

    /**
     * A Retrofit call runs only once, so a clone wraps a fresh clone of the underlying call with
     * the same error handler.
     */
    @Override
    public final ResultCall<T> cloneImpl() {
        Call clonedCall = getProxy().clone();
        Intrinsics.checkNotNullExpressionValue(clonedCall, "clone(...)");
        return new ResultCall(clonedCall,errorHandler);
    }
    @Override
    public final Timeout timeout() {
        // The timeout comes from the underlying call; this wrapper adds none of its own.
        Timeout timeout = getProxy().timeout();
        Intrinsics.checkNotNullExpressionValue(timeout, "timeout(...)");
        return timeout;
    }

    @Override
    public final void enqueueImpl(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The ResultCallback does the conversion. It is given this ResultCall, so the caller's
        // callback sees the wrapper as the call.
        getProxy().enqueue((Callback) new ResultCall.ResultCallback(this, callback, this.errorHandler));
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public static final class ResultCallback<T> implements Callback {
        /**
         * The wrapping ResultCall, handed to the caller's callback in place of the underlying
         * call.
         */
        private final ResultCall<T> proxy;
        private final Callback callback;
        private final ErrorHandler errorHandler;
        public static final int $stable = 8;

        public ResultCallback(ResultCall<T> proxy, Callback callback, ErrorHandler errorHandler) {
            Intrinsics.checkNotNullParameter(proxy, "proxy");
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
            this.proxy = proxy;
            this.callback = callback;
            this.errorHandler = errorHandler;
        }

                @Override
                public final void onFailure(Call call, Throwable error) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(error, "error");
                    Result.Failure resultError;
                    // The message is logged under the ERROR_RESP tag; a null message logs as the
                    // text null.
                    Log.d("ERROR_RESP", String.valueOf(error.getMessage()));
                    if (error instanceof retrofit2.HttpException) {
                        Json json = UtilsKt.defaultJson();
                        Response errorResponse = ((retrofit2.HttpException) error).response();
                        // The error response body is turned into text with String.valueOf; a
                        // missing response gives the text null.
                        String string = String.valueOf(
                                errorResponse != null ? errorResponse.body() : null);
                        Object loadedValue = json.decodeFromString(HttpException.Companion.serializer(),string);
                        // The code comes from the decoded body and the message from Retrofit's
                        // exception. No URL is set, and the original error is kept as the cause.
                        resultError = new Result.Failure.HttpError(new HttpException(((HttpException) loadedValue).getCode(), ((retrofit2.HttpException) error).message(), (String)null, error));
                    } else if (error instanceof IOException) {
                        // I/O errors become a plain Failure.Error wrapping the throwable.
                        resultError = new Result.Failure.Error(error);
                    } else {
                        resultError = new Result.Failure.Error(error);
                    }

                    ((ErrorReporter) this.errorHandler).report(resultError);
                    // The failure is sent as a successful Response whose body is the Result, so
                    // this class never calls the caller's onFailure.
                    this.callback.onResponse(this.proxy, Response.success(resultError));
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // если запрос результат прошел успешно
                    okhttp3.Response rawResponse = response.raw();
                    // isSuccessful is true for codes 200 to 299; any other code takes the error
                    // path.
                    boolean successful = rawResponse.isSuccessful();
                    int statusCode = rawResponse.code();
                    Result result;
                    if (successful) {
                        // The body, status code, status message and request URL are kept together
                        // in one success value.
                        result = new Result.Success.HttpResponse<>(response.body(), statusCode, rawResponse.message(), call.request().url().toString());
                    } else {
                        String errorResponse = null;
                        ResponseBody responseError = response.errorBody();
                        String errorBody;
                        if (responseError != null) {
                            // string() reads and consumes the error body. A read failure escapes
                            // as UncheckedIOException instead of becoming a Result.
                            try { errorBody = responseError.string(); } catch (IOException e) { throw new UncheckedIOException(e); }
                        } else {
                            errorBody = null;
                        }

                        // An empty body counts as no body, so the HTTP status stays as the code.
                        if (errorBody != null && errorBody.length() > 0) {
                            errorResponse = errorBody;
                        }

                        if (errorResponse != null) {
                            // десериализация ошибки
                            Log.d("ERROR_RES_code", errorResponse);
                            Json json = UtilsKt.defaultJson();
                            // A code in the JSON error body replaces the HTTP status. For example,
                            // status 400 with a body code of 1001 gives an HttpError with code
                            // 1001. A null code, or a body that is not JSON, leaves 400.
                            Integer code; try { code = ((HttpException) json.decodeFromString(HttpException.Companion.serializer(), errorResponse)).getCode(); } catch (IllegalArgumentException e) { code = null; }
                            if (code != null) {
                                statusCode = code;
                            }
                        }
                        // создание ошибки
                        Result.Failure.HttpError failure = new Result.Failure.HttpError(new HttpException(statusCode, rawResponse.message(), call.request().url().toString(), (Throwable)null));
                        // This failure carries the request URL and no cause, and it is reported
                        // before the callback runs.
                        result = failure;
                        ((ErrorReporter) this.errorHandler).report(failure);
                    }

                    // Both branches reach the caller through onResponse, wrapped in
                    // Response.success.
                    this.callback.onResponse(this.proxy, Response.success(result));
                }
            }

}
