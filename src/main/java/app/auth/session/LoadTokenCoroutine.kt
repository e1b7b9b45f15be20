/*
 * Coroutine body that reads the repository's DataStore once through MappedFlow and returns the
 * mapped value, suspending until the first emission.
 */
package app.auth.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import store.MappedFlow

class LoadTokenCoroutine (
    private val repository: AuthRepository,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val token: Any? = MappedFlow<Any?>(repository.dataStore.data, 6).first()

        return token
    }
}
