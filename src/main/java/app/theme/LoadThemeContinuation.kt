/*
 * Loads stored user defaults into the view model's flows in a fixed order: the theme config, then
 * the city from the location provider, then a stored repository value. LoadThemeContinuation wraps
 * this as a suspend block that runs inside a coroutine scope.
 */
package app.theme

import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel
import kotlinx.coroutines.flow.first
import location.LocationProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import theme.ThemeRepositoryImpl

/**
 * Each first() suspends until its flow emits, so a flow that never emits stops every later step.
 * The casts fail if another repository or data source implementation is present.
 */
suspend fun UserDefaultsViewModel.loadTheme() {
  val themeConfig = (themeRepository as ThemeRepositoryImpl).theme().first()
  themeFlow.emit(themeConfig)
  val cityHolder = (cityDataSource as LocationProvider).createCityQuery().first()
  themeState.value = cityHolder
  eventFlow.emit((themeRepository as ThemeRepositoryImpl).storedValue().first())
}

/**
 * The view model's launch block for loadTheme.
 */
class LoadThemeContinuation(
  private val viewModel: UserDefaultsViewModel,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTheme()
}
