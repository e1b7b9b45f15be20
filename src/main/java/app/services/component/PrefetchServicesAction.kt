package app.services.component

import androidx.compose.foundation.lazy.LazyListState as i0
import androidx.compose.foundation.lazy.grid.LazyGridState as q0_2

class PrefetchServicesAction(
    private val preferences: i0,
    private val dataSource: q0_2
) {
    suspend fun run() {
        // The value is read again on every run; nothing here caches it between calls.
        val sharedPreferenceVersion = preferences.firstVisibleItemIndex

        // h(0) вызывается только при ненулевом значении
        if (sharedPreferenceVersion != 0) {
            dataSource.scrollToItem(0)
        }
    }
}
