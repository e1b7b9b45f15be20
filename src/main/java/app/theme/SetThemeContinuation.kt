package app.theme

import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel
import settings.ThemeConfig
import settings.ThemeRepositoryImpl

/**
 * Persists first. If that throws, selectedTheme is not emitted.
 */
suspend fun UserDefaultsViewModel.setTheme(theme: ThemeConfig) {
  (preferences as ThemeRepositoryImpl).setTheme(theme)
  selectedTheme.emit(theme)
}
