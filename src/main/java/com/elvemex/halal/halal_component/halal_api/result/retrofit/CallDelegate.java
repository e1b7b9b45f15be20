/*
 * Base for Retrofit calls that wrap another call. Status queries, cancel and request go straight
 * to the proxy. enqueue and clone route to the subclass hooks enqueueImpl and cloneImpl, and
 * timeout is left to subclasses. Blocking execute is not supported, so a wrapped call has to be
 * run with enqueue.
 */
package com.elvemex.halal.halal_component.halal_api.result.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.UnsupportedOperationException;

import okhttp3.Request;

import okio.Timeout;

import kotlin.jvm.internal.Intrinsics;

public abstract class CallDelegate<In, Out> implements Call {
    private final Call proxy;
    public static final int $stable = 8;

    public CallDelegate(Call proxy) {
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        this.proxy = proxy;
    }

    public final Call getProxy() {
        return this.proxy;
    }

    /**
     * Always throws UnsupportedOperationException; only asynchronous use through enqueue works.
     */
    public final Response<Out> execute() {
        throw new UnsupportedOperationException();
    }

    // Абстрактные методы, которые будут реализованы в подклассах
    public abstract Call cloneImpl();

    @Override
    public abstract Timeout timeout();

    // Методы с делегированием через прокси
    @Override
    public final void enqueue(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        enqueueImpl(callback);
    }

    public abstract void enqueueImpl(Callback callback);

    @Override
    public final boolean isExecuted() {
        return proxy.isExecuted();
    }

    @Override
    public final boolean isCanceled() {
        return proxy.isCanceled();
    }

    @Override
    public final void cancel() {
        proxy.cancel();
    }

    @Override
    public final Request request() {
        Request request = proxy.request();
        // Throws if the proxy returns a null request instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    @Override
    public final Call clone() {
        return cloneImpl();
    }
}
