package store

import androidx.datastore.preferences.core.Preferences
import app.auth.session.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One value of the session's preferences, by kind: 5 the refresh token, 6 the access token, 7
 * whether an access token is stored.
 */
class MappedFlow<T>(private val source: Flow<Preferences>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.map { preferences ->
            when (kind) {
                5 -> preferences[AuthRepository.REFRESH_KEY]
                6 -> preferences[AuthRepository.JWT_KEY]
                else -> preferences[AuthRepository.JWT_KEY] != null
            } as T
        }.collect(collector)
    }
}
