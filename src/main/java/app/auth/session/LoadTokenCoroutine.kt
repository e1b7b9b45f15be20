package app.auth.session

import ext.first
import store.MappedFlow

class LoadTokenCoroutine (
    private val repository: AuthRepository
) {

    suspend operator fun invoke(): Any? {
        // Suspends until the mapped store flow emits, then returns that first value.
        val token: Any? = MappedFlow(repository.dataStore.data, 6).first()

        return token
    }
}
