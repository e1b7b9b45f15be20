package app.router

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.settings.ChoiceRow
import app.settings.SelectScreen
import com.elvemex.halal.mobile.R
import theme.ThemeConfig

/**
 * The theme picker (route theme-select): system, light and dark, the [current] one marked (none
 * loaded yet reads as SYSTEM). A pick goes to [onSelect] (RouteFunctionAdapter variant 3, which
 * saves it on UserDefaultsViewModel, and the app redraws in it).
 */
@Composable
fun ThemeSelectScreen(current: ThemeConfig?, onSelect: (ThemeConfig) -> Unit, onBack: () -> Unit) {
    SelectScreen(stringResource(R.string.theme_select), onBack) {
        ThemeConfig.entries.forEach { theme ->
            val label = when (theme) {
                ThemeConfig.SYSTEM -> R.string.theme_system
                ThemeConfig.LIGHT -> R.string.theme_light
                ThemeConfig.DARK -> R.string.theme_dark
            }
            ChoiceRow(stringResource(label), theme == (current ?: ThemeConfig.SYSTEM)) { onSelect(theme) }
        }
    }
}
