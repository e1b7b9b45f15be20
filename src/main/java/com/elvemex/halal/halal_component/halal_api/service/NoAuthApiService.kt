package com.elvemex.halal.halal_component.halal_api.service

import com.elvemex.halal.halal_component.halal_api.internal.MimeTypesKt
import com.elvemex.halal.halal_component.halal_api.internal.defaultJson
import com.elvemex.halal.halal_component.halal_api.internal.nonAuthorizedOkHttClient
import com.elvemex.halal.halal_component.halal_api.internal.retrofit
import com.elvemex.halal.halal_component.halal_api.result.retrofit.ResultAdapterFactory
import kotlinx.serialization.json.Json
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.OkHttpClient

/**
 * Сервис для работы только с неавторизованными методами
 */
fun noAuthApiService(
    okHttpClient: OkHttpClient = OkHttpClient(),
    json: Json = defaultJson(),
    resultAdapterFactory: ResultAdapterFactory,
): NoAuthApiService = retrofit(
    okHttpClient = okHttpClient.nonAuthorizedOkHttClient(),
    callAdapterFactory = resultAdapterFactory,
    converterFactory = *arrayOf(json.asConverterFactory(MimeTypesKt.getMIMETYPE_JSON())),
).create(NoAuthApiService::class.java)
