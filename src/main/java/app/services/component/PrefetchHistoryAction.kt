package app.services.component

import app.callbacks.i0
import app.grid.q0_2

class PrefetchHistoryAction(
    private val preferences: i0,
    private val dataSource: q0_2
) {
    suspend fun run() {
        // The value is read again on every run; nothing here caches it between calls.
        val sharedPreferenceVersion = preferences.g()

        // h(0) вызывается только при ненулевом значении
        if (sharedPreferenceVersion != 0) {
            dataSource.h(0)
        }
    }
}
