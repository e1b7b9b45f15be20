package com.elvemex.halal.halal_component.halal_api.service

import com.elvemex.halal.halal_component.halal_api.internal.MIMETYPE_JSON
import com.elvemex.halal.halal_component.halal_api.internal.defaultJson
import com.elvemex.halal.halal_component.halal_api.internal.nonAuthorizedOkHttClient
import com.elvemex.halal.halal_component.halal_api.internal.retrofit
import com.elvemex.halal.halal_component.halal_api.result.retrofit.ResultAdapterFactory
import kotlinx.serialization.json.Json
import app.compose.c_2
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
    converterFactory = c_2.B(json, MIMETYPE_JSON),
).create(NoAuthApiService::class.java)
