package app.auth.session

import com.elvemex.halal.halal_component.halal_api.result.retrofit.ResultAdapterFactory
import com.elvemex.halal.halal_component.halal_api.service.AuthenticatedApiService
import com.elvemex.halal.halal_component.shared_model.network.RefreshTokenRequest
import errors.ErrorMapper
import ext.asConverterFactory
import ext.edit
import ext.first
import http.HttpClient
import httputil.parseMediaType
import prefs.PreferenceStore
import rest.RetrofitBuilder
import serialization.JsonConfig
import store.DataStore
import store.MappedFlow
import util.stringKey

class AuthRepository (
    dataStore: PreferenceStore,
    val tokenFactory: ErrorMapper
) : SessionRepository {

    val dataStore: DataStore = dataStore

    suspend fun clearTokens(){
        dataStore.edit(ClearTokensAction(2, null))
    }

    suspend fun logout(){
        dataStore.edit(LogoutAction(2, null))
    }

    suspend fun refreshAccessToken(): Any? {
        // Every refresh builds a new Retrofit instance and API proxy.
        val tokenFactoryRetrofit = RetrofitBuilder()

        tokenFactoryRetrofit.useBaseUrl()

        // The caller casts this method's result to Result, so this call adapter must stay
        // registered.
        tokenFactoryRetrofit.callAdapterFactories.add(ResultAdapterFactory(tokenFactory))
        // The !! throws if the JSON media type does not parse.
        tokenFactoryRetrofit.converterFactories.add(JsonConfig.DEFAULT.asConverterFactory(parseMediaType("application/json")!!))

        tokenFactoryRetrofit.client = HttpClient()

        val api = tokenFactoryRetrofit.build().create(AuthenticatedApiService::class.java)

        // Reads the stored refresh token once; first() suspends until the store emits.
        val refreshToken: String = MappedFlow(dataStore.data, 5).first()

        return api.refreshToken(
            RefreshTokenRequest(refreshToken)
        )
    }

    /**
     * Each access creates a new mapped flow.
     */
    val dataFlow: MappedFlow
        get() = MappedFlow(dataStore.data, 7)

    companion object {
        // Key names must stay stable, or values saved under the old names are no longer found.
        @JvmField
        val JWT_KEY = stringKey("jwt")
        @JvmField
        val REFRESH_KEY = stringKey("refresh")
    }
}
