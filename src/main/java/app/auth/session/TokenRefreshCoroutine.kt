/*
 * Coroutine body run after a request came back unauthorized: it asks AuthRepository for new tokens
 * and, on success, saves them and returns a copy of the failed request carrying the new access
 * token. On failure, both stored tokens are cleared through logout and clearTokens, and then null
 * is returned.
 */
package app.auth.session

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.halal_api.result.isFailure
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.halal_component.shared_model.network.AuthenticationResponse
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

class TokenRefreshCoroutine (
    private val repository: AuthRepository,
    private val failedResponse: Response,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {

        // The cast throws if the call result is not a Result, so the adapter factory must stay
        // registered in refreshAccessToken.
        val result = repository.refreshAccessToken() as Result<*>

        if (result.isFailure){
            repository.logout()
            repository.clearTokens()
        }

        // On failure no request is returned, so the client gives up with the 401.
        return if (result.isSuccess) {
            val response: AuthenticationResponse = (result as Result.Success<*>).value as AuthenticationResponse

            repository.dataStore.edit(SaveTokensAction(response, null) as suspend (MutablePreferences) -> Unit)

            return buildRequest("Bearer ${response.accessToken}")
        } else null
    }

    private fun buildRequest(auth: String): Any {
        // Only the URL, method and body are taken from the failed request; its other headers are
        // not copied.
        val original = failedResponse.request

        return Request.Builder().apply {
            url(original.url)
            method(original.method, original.body)
            header("Authorization", auth)
        }.build()
    }
}
