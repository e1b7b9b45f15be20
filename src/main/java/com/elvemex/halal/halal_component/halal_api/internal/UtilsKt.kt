/*
 * Builds the shared networking stack. It makes OkHttp clients with or without auth handling, a
 * Retrofit instance bound to baseUrl() with the result call adapter, and the JSON parser settings.
 */
@file:JvmName("UtilsKt")

package com.elvemex.halal.halal_component.halal_api.internal

import com.elvemex.halal.halal_component.halal_api.result.retrofit.ResultAdapterFactory
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds a new client from a fresh builder. authInterceptor is added as an application
 * interceptor, and authenticator is set only when it is non-null.
 */
internal fun OkHttpClient.authorizedOkHttClient(
    authInterceptor: Interceptor,
    authenticator: Authenticator?,
): OkHttpClient {
    val config = OkHttpClient.Builder()
    config.interceptors().add(authInterceptor)
    if (authenticator != null) {
        config.authenticator(authenticator)
    }
    return config.build()
}

/**
 * baseUrl() is read on every call. Converter factories are registered in the order given, which is
 * the order Retrofit tries them in.
 */
internal fun retrofit(
    okHttpClient: OkHttpClient,
    callAdapterFactory: ResultAdapterFactory,
    vararg converterFactory: Converter.Factory,
): Retrofit {
     return Retrofit.Builder().let {
        it.baseUrl(baseUrl())
        it.addCallAdapterFactory(callAdapterFactory)
        it.client(okHttpClient)
        for(factory in converterFactory){
            it.addConverterFactory(factory)
        }
        it.build()
    }
}

/**
 * The backend's base URL: the system property api.base.url, else the replacement server on this
 * machine (stubs/, port 8080).
 */
fun baseUrl(): String = System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/"

/**
 * Unknown JSON keys are skipped, and relaxed syntax is accepted.
 */
internal fun defaultJson(): Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun OkHttpClient.nonAuthorizedOkHttClient() = OkHttpClient.Builder().let {
    it.build()
}
