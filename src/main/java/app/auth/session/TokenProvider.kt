package app.auth.session

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in session: whether an access token is stored, and clearing it on log-out.
 * AuthRepository is the one implementation; the singleton graph hands it out under this type.
 */
interface TokenProvider {
    fun dataFlow(): Flow<Boolean>

    suspend fun clearTokens()

    suspend fun logout()
}
