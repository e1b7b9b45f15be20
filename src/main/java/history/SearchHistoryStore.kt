package history

import android.content.Context
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The queries the user has searched, newest first, kept in the app's preferences.
 */
class SearchHistoryStore(context: Context) {

    private val preferences = context.getSharedPreferences("search_history", Context.MODE_PRIVATE)

    fun history(): List<String> =
        preferences.getString(HISTORY_KEY, null)?.let { Json.decodeFromString<List<String>>(it) }.orEmpty()

    /** Puts the query first; an earlier copy of it is dropped. */
    fun add(query: String) {
        save(listOf(query) + (history() - query))
    }

    fun remove(query: String) {
        save(history() - query)
    }

    private fun save(queries: List<String>) {
        preferences.edit().putString(HISTORY_KEY, Json.encodeToString(queries)).apply()
    }

    private companion object {
        const val HISTORY_KEY = "queries"
    }
}
