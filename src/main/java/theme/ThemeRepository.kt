package theme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's saved defaults: the theme, and when the last sign-in code was sent.
 */
interface ThemeRepository {
    fun theme(): Flow<ThemeConfig>

    suspend fun setTheme(theme: ThemeConfig)

    suspend fun loadThemeState(): StateFlow<ThemeConfig>

    fun timerFlow(): Flow<Long?>

    suspend fun saveTimer()
}
