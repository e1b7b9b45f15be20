package com.elvemex.halal.halal_component.halal_api.result.retrofit;

import calls.ApiCall;
import calls.ApiCallback;
import calls.ApiResponse;

import exceptions.UnsupportedOperationError;

import http.HttpRequest;

import timeouts.CallTimeout;

import app.nav.Checks;

/**
 * Base for calls that wrap another call. State, cancel and request go straight to the proxy, while
 * enqueue, clone and timeout are left to subclasses.
 */
public abstract class CallDelegate<In, Out> implements ApiCall {
    private final ApiCall proxy;
    public static final int $stable = 8;

    public CallDelegate(ApiCall proxy) {
        Checks.checkNotNullParameter(proxy, "proxy");
        this.proxy = proxy;
    }

    public final ApiCall getProxy() {
        return this.proxy;
    }

    /**
     * Only asynchronous use is supported, and execute always throws.
     */
    public final ApiResponse<Out> execute() {
        throw new UnsupportedOperationError();
    }

    // Абстрактные методы, которые будут реализованы в подклассах
    public abstract ApiCall cloneImpl();

    @Override
    public abstract CallTimeout timeout();

    // Методы с делегированием через прокси
    @Override
    public final void enqueue(ApiCallback callback) {
        Checks.checkNotNullParameter(callback, "callback");
        enqueueImpl(callback);
    }

    public abstract void enqueueImpl(ApiCallback callback);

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
    public final HttpRequest request() {
        HttpRequest request = proxy.request();
        Checks.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    @Override
    public final ApiCall clone() {
        return cloneImpl();
    }
}
