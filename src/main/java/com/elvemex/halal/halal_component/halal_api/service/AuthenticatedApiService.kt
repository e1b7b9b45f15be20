package com.elvemex.halal.halal_component.halal_api.service

import com.elvemex.halal.halal_component.halal_api.internal.MIMETYPE_JSON
import com.elvemex.halal.halal_component.halal_api.internal.authorizedOkHttClient
import com.elvemex.halal.halal_component.halal_api.internal.defaultJson
import com.elvemex.halal.halal_component.halal_api.internal.retrofit
import com.elvemex.halal.halal_component.halal_api.result.retrofit.ResultAdapterFactory
import kotlinx.serialization.json.Json
import app.compose.c_2
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Сервис для работы только с авторизованными методами
 */
fun authenticatedApiService(
    okHttpClient: OkHttpClient = OkHttpClient(),
    json: Json = defaultJson(),
    authInterceptor: Interceptor,
    loggingInterceptor: sb.b_2? = null,
    callAdapterFactory: ResultAdapterFactory,
): AuthenticatedApiService = retrofit(
    okHttpClient = okHttpClient.authorizedOkHttClient(
        authInterceptor = authInterceptor, loggingInterceptor = loggingInterceptor
    ),
    callAdapterFactory = callAdapterFactory,
    converterFactory = c_2.B(json, MIMETYPE_JSON),
).create(AuthenticatedApiService::class.java)
