/*
 * Builds light and dark Material 3 color schemes from packed ThemeColors values and wraps app
 * content in a themed tree. ThemedContent resolves dark mode from ThemeConfig and builds a
 * ScaffoldNavigator from a remembered bottom sheet scaffold state, nav controller and coroutine
 * scope. It then takes an ExtendedColorScheme from selectColorScheme and tints the status bar in a
 * side effect. Last, it runs the content through ProvidedThemeLambda, which supplies the navigator
 * and colors as composition locals. Both composition locals throw when read outside that tree, so
 * any composable that reads them must sit inside ThemedContent.
 */
package app.theme

import android.app.Activity
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import kotlin.jvm.internal.Ref
import app.navigation.ScaffoldNavigator
import theme.ThemeConfig

/** A packed color value of ThemeColors as a Color. */
private val Long.color: Color get() = Color(toULong())

/** Theme color schemes, composition locals and the root theme content. */
object AppTheme {
  // ThemeColors holds the colors in the theme builder's order: light primary to scrim (swatchA to
  // swatchUpperC, without shadow), the light extended colors grey3, tooltip and tooltip text
  // (swatchUpperD to F), then the dark set the same way (swatchUpperG to swatchI0, swatchJ0 to L0).
  val lightColors: ColorScheme = lightColorScheme(primary = ThemeColors.swatchA.color, onPrimary = ThemeColors.swatchB.color, primaryContainer = ThemeColors.swatchC.color, onPrimaryContainer = ThemeColors.swatchD.color, inversePrimary = ThemeColors.swatchZ.color, secondary = ThemeColors.swatchE.color, onSecondary = ThemeColors.swatchF.color, secondaryContainer = ThemeColors.swatchG.color, onSecondaryContainer = ThemeColors.swatchH.color, tertiary = ThemeColors.swatchI.color, onTertiary = ThemeColors.swatchJ.color, tertiaryContainer = ThemeColors.swatchK.color, onTertiaryContainer = ThemeColors.swatchL.color, background = ThemeColors.swatchQ.color, onBackground = ThemeColors.swatchR.color, surface = ThemeColors.swatchS.color, onSurface = ThemeColors.swatchT.color, surfaceVariant = ThemeColors.swatchU.color, onSurfaceVariant = ThemeColors.swatchV.color, surfaceTint = ThemeColors.swatchUpperA.color, inverseSurface = ThemeColors.swatchY.color, inverseOnSurface = ThemeColors.swatchX.color, error = ThemeColors.swatchM.color, onError = ThemeColors.swatchO.color, errorContainer = ThemeColors.swatchN.color, onErrorContainer = ThemeColors.swatchP.color, outline = ThemeColors.swatchW.color, outlineVariant = ThemeColors.swatchUpperB.color, scrim = ThemeColors.swatchUpperC.color)
  // The dark scheme fills the same slots as lightColors from the dark half of ThemeColors. Both
  // schemes are built once, when the object is first accessed.
  val darkColors: ColorScheme = darkColorScheme(primary = ThemeColors.swatchUpperG.color, onPrimary = ThemeColors.swatchUpperH.color, primaryContainer = ThemeColors.swatchUpperI.color, onPrimaryContainer = ThemeColors.swatchUpperJ.color, inversePrimary = ThemeColors.swatchF0.color, secondary = ThemeColors.swatchUpperK.color, onSecondary = ThemeColors.swatchUpperL.color, secondaryContainer = ThemeColors.swatchUpperM.color, onSecondaryContainer = ThemeColors.swatchUpperN.color, tertiary = ThemeColors.swatchUpperO.color, onTertiary = ThemeColors.swatchUpperP.color, tertiaryContainer = ThemeColors.swatchUpperQ.color, onTertiaryContainer = ThemeColors.swatchUpperR.color, background = ThemeColors.swatchUpperW.color, onBackground = ThemeColors.swatchUpperX.color, surface = ThemeColors.swatchUpperY.color, onSurface = ThemeColors.swatchUpperZ.color, surfaceVariant = ThemeColors.swatchA0.color, onSurfaceVariant = ThemeColors.swatchB0.color, surfaceTint = ThemeColors.swatchG0.color, inverseSurface = ThemeColors.swatchE0.color, inverseOnSurface = ThemeColors.swatchD0.color, error = ThemeColors.swatchUpperS.color, onError = ThemeColors.swatchUpperU.color, errorContainer = ThemeColors.swatchUpperT.color, onErrorContainer = ThemeColors.swatchUpperV.color, outline = ThemeColors.swatchC0.color, outlineVariant = ThemeColors.swatchH0.color, scrim = ThemeColors.swatchI0.color)
  // The default factory throws IllegalStateException, so reading this local without a provider
  // fails. ProvidedThemeLambda kind 1 provides it inside ThemedContent.
  val LocalScaffoldNavigator: ProvidableCompositionLocal<ScaffoldNavigator> = compositionLocalOf<ScaffoldNavigator> { throw IllegalStateException() }
  // This local also throws when it has no provider. ProvidedThemeLambda kind 0 provides it with
  // the scheme that ThemedContent chose.
  val LocalThemeStateHolder: ProvidableCompositionLocal<ExtendedColorScheme> = compositionLocalOf<ExtendedColorScheme> { throw IllegalStateException() }

  // The opt-in covers the experimental SheetState constructor used below. Callers pass a content
  // lambda that receives the navigator built here.
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun ThemedContent(
    themeConfig: ThemeConfig,
    dynamicColor: Boolean = true,
    content: @Composable (ScaffoldNavigator) -> Unit,
  ) {
    // SYSTEM follows the configuration's night-mode bits.
    val darkTheme: Boolean = when (themeConfig) {
      // The uiMode value is masked with 0x30 and compared to 32, which is true only for night
      // mode. For example, 0x21 gives 0x20, which is 32, so the theme is dark. A value of 0x11
      // gives 0x10, so the theme is light.
      ThemeConfig.SYSTEM -> (LocalConfiguration.current.uiMode and 0x30) == 32
      ThemeConfig.DARK -> true
      ThemeConfig.LIGHT -> false
    }

    // Navigator bundling the bottom sheet scaffold state, the nav controller and a coroutine scope.
    // The bottom sheet starts hidden.
    val scaffoldState = rememberBottomSheetScaffoldState(SheetState(true, LocalDensity.current, SheetValue.Hidden))
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    // The navigator is keyed on the three remembered inputs, so recompositions reuse the same
    // instance until one of those inputs changes.
    val navigator = remember(scaffoldState, navController, coroutineScope) {
      ScaffoldNavigator(scaffoldState, navController, coroutineScope)
    }

    // This ref is created fresh on each composition. It lets the SideEffect and the provider
    // lambdas read the same chosen scheme object.
    val themeState = Ref.ObjectRef<ExtendedColorScheme>()
    val colorScheme: ExtendedColorScheme
    if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
      colorScheme = this.selectColorScheme(darkTheme = darkTheme)
    } else {
      colorScheme = this.selectColorScheme(darkTheme = darkTheme)
    }
    themeState.element = colorScheme

    val view: android.view.View = LocalView.current
    // In an editor preview the view is in edit mode, so the window work is skipped there.
    if (!view.isInEditMode) {
      // SideEffect runs after each successful composition, so the status bar follows the latest
      // chosen scheme.
      SideEffect {
        // This requires the view's context to be an Activity itself; any other context fails the
        // cast with ClassCastException.
        val window = (view.context as Activity).window
        window.statusBarColor = themeState.element.colorScheme.primary.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
      }
    }

    // The chain runs as follows. ProvidedThemeLambda kind 1, chosen by this argument order,
    // provides the navigator. Kind 0 then provides the extended scheme. ThemeLambda kind 1 draws a
    // background Surface, and kind 0 finally calls content with the navigator.
    MaterialTheme(themeState.element.colorScheme, ShapeTokens.shapes, TypographyTokens.typography) { ProvidedThemeLambda(navigator, themeState, content)() }
  }

  // Each call builds a new holder that pairs a base ColorScheme with the three matching extended
  // colors for that mode. The holder is not remembered, so every composition gets a fresh one.
  @Composable
  fun selectColorScheme(darkTheme: Boolean): ExtendedColorScheme {
    val holder = if (darkTheme) {
      ExtendedColorScheme(darkColors, ThemeColors.swatchJ0, ThemeColors.swatchK0, ThemeColors.swatchL0)
    } else {
      ExtendedColorScheme(lightColors, ThemeColors.swatchUpperD, ThemeColors.swatchUpperE, ThemeColors.swatchUpperF)
    }
    return holder
  }
}
