/*
 * Keeps the sign-in tokens in a preferences DataStore under the keys in the companion object, and
 * refreshes them over the network. Writes go through dataStore.edit with action objects, and
 * DataStore applies each one as a single transaction. Reads map dataStore.data through MappedFlow.
 * refreshAccessToken sends the stored refresh token and returns the raw call result, which
 * TokenRefreshCoroutine casts to Result and saves on success.
 */
package app.auth.session

import com.elvemex.halal.halal_component.halal_api.result.retrofit.ResultAdapterFactory
import com.elvemex.halal.halal_component.halal_api.service.AuthenticatedApiService
import com.elvemex.halal.halal_component.shared_model.network.AuthenticationResponse
import com.elvemex.halal.halal_component.shared_model.network.RefreshTokenRequest
import errors.ErrorHandler
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import retrofit2.Retrofit
import kotlinx.serialization.json.Json
import androidx.datastore.core.DataStore
import store.MappedFlow
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elvemex.halal.halal_component.halal_api.internal.baseUrl
import kotlinx.coroutines.flow.Flow

class AuthRepository (
    dataStore: DataStore<Preferences>,
    val errorHandler: ErrorHandler
) : TokenProvider {

    /**
     * Public so that LoadTokenCoroutine and TokenRefreshCoroutine can read and edit the store
     * directly.
     */
    val dataStore: DataStore<Preferences> = dataStore

    override suspend fun clearTokens(){
        dataStore.edit(ClearAccessTokenAction(2, null) as suspend (MutablePreferences) -> Unit)
    }

    override suspend fun logout(){
        dataStore.edit(ClearRefreshTokenAction(2, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the tokens of a sign-in. */
    suspend fun saveTokens(response: AuthenticationResponse) {
        // After a refresh, TokenRefreshCoroutine applies this same action itself instead of
        // calling this method.
        dataStore.edit(SaveTokensAction(response, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun refreshAccessToken(): Any? {
        // A new Retrofit and a default OkHttpClient are built on every call, so nothing is kept
        // between refreshes.
        val retrofitBuilder = Retrofit.Builder()

        retrofitBuilder.baseUrl(baseUrl())

        // Registering this factory makes the service call return the Result wrapper that callers
        // test with isSuccess and isFailure.
        retrofitBuilder.callAdapterFactories().add(ResultAdapterFactory(errorHandler))
        // The literal is a valid media type, so the non-null assertion cannot fail here.
        retrofitBuilder.converterFactories().add(Json.Default.asConverterFactory("application/json".toMediaTypeOrNull()!!))

        retrofitBuilder.client(OkHttpClient())

        val api = retrofitBuilder.build().create(AuthenticatedApiService::class.java)

        // Reads the stored refresh token once; first() suspends until the store emits. With none
        // stored (signed out) an empty one is sent, which the server refuses.
        val refreshToken: String? = MappedFlow<String?>(dataStore.data, 5).first()

        return api.refreshToken(
            RefreshTokenRequest(refreshToken.orEmpty())
        )
    }

    override fun dataFlow(): Flow<Boolean> = MappedFlow(dataStore.data, 7)

    companion object {
        @JvmField
        val JWT_KEY = stringPreferencesKey("jwt")
        @JvmField
        val REFRESH_KEY = stringPreferencesKey("refresh")
    }
}
