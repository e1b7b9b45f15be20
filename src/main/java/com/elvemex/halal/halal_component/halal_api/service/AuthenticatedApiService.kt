package com.elvemex.halal.halal_component.halal_api.service

import com.elvemex.halal.halal_component.halal_api.internal.MimeTypesKt
import com.elvemex.halal.halal_component.halal_api.internal.authorizedOkHttClient
import com.elvemex.halal.halal_component.halal_api.internal.defaultJson
import com.elvemex.halal.halal_component.halal_api.internal.retrofit
import com.elvemex.halal.halal_component.halal_api.result.retrofit.ResultAdapterFactory
import kotlinx.serialization.json.Json
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Сервис для работы только с авторизованными методами
 */
fun authenticatedApiService(
    okHttpClient: OkHttpClient = OkHttpClient(),
    json: Json = defaultJson(),
    interceptor: Interceptor,
    authenticator: Authenticator? = null,
    resultAdapterFactory: ResultAdapterFactory,
): AuthenticatedApiService = retrofit(
    okHttpClient = okHttpClient.authorizedOkHttClient(
        authInterceptor = interceptor, authenticator = authenticator
    ),
    callAdapterFactory = resultAdapterFactory,
    converterFactory = *arrayOf(json.asConverterFactory(MimeTypesKt.getMIMETYPE_JSON())),
).create(AuthenticatedApiService::class.java)
