/*
 * Saves the chosen theme through the repository, then emits it on themeFlow, so collectors see the
 * new theme only after the write returns.
 */
package app.theme

import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel
import theme.ThemeConfig
import theme.ThemeRepositoryImpl

suspend fun UserDefaultsViewModel.setTheme(theme: ThemeConfig) {
  (themeRepository as ThemeRepositoryImpl).setTheme(theme)
  themeFlow.emit(theme)
}
