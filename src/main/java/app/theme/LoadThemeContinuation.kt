package app.theme

import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel
import kotlinx.coroutines.flow.first
import location.LocationProvider
import settings.ThemeRepositoryImpl

/**
 * Steps run in order, and each first() suspends until its flow emits. The casts throw for other
 * implementations.
 */
suspend fun UserDefaultsViewModel.loadTheme() {
  val themeConfig = (preferences as ThemeRepositoryImpl).theme().first()
  selectedTheme.emit(themeConfig)
  val cityHolder = (repository as LocationProvider).createCityQuery().first()
  themeState.value = cityHolder
  events.emit((preferences as ThemeRepositoryImpl).storedValue().first())
}
