package theme

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps the user's defaults in the app's preferences store. A theme never saved reads as SYSTEM.
 */
class ThemeRepositoryImpl(
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
) : ThemeRepository {

    override fun theme(): Flow<ThemeConfig> =
        dataStore.data.map { preferences -> preferences[THEME_KEY]?.let(ThemeConfig::valueOf) ?: ThemeConfig.SYSTEM }

    override suspend fun setTheme(theme: ThemeConfig) {
        dataStore.edit { it[THEME_KEY] = theme.name }
    }

    override suspend fun loadThemeState(): StateFlow<ThemeConfig> = MutableStateFlow(theme().first())

    /** The theme as stored, or null when none was ever chosen. */
    fun storedValue(): Flow<String?> = dataStore.data.map { it[THEME_KEY] }

    /** When the last sign-in code was sent, in milliseconds, or null. */
    override fun timerFlow(): Flow<Long?> = dataStore.data.map { it[TIMER_KEY] }

    override suspend fun saveTimer() {
        dataStore.edit { it[TIMER_KEY] = System.currentTimeMillis() }
    }

    companion object {
        val THEME_KEY = stringPreferencesKey("theme")
        val TIMER_KEY = longPreferencesKey("resend_timer")
    }
}
