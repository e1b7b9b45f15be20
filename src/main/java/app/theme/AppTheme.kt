package app.theme

import android.app.Activity
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import kotlin.jvm.internal.Ref
import app.navigation2.ScaffoldNavigator
import settings.ThemeConfig

/** Theme color schemes, composition locals and the root theme content. */
object AppTheme {
  val lightColors: ColorScheme = lightColorScheme(ThemeColors.lightPrimary, ThemeColors.lightOnPrimary, ThemeColors.lightPrimaryContainer, ThemeColors.lightOnPrimaryContainer, ThemeColors.lightInversePrimary, ThemeColors.lightSecondary, ThemeColors.lightOnSecondary, ThemeColors.lightSecondaryContainer, ThemeColors.lightOnSecondaryContainer, ThemeColors.lightTertiary, ThemeColors.lightOnTertiary, ThemeColors.lightTertiaryContainer, ThemeColors.lightOnTertiaryContainer, ThemeColors.lightBackground, ThemeColors.lightOnBackground, ThemeColors.lightSurface, ThemeColors.lightOnSurface, ThemeColors.lightSurfaceVariant, ThemeColors.lightOnSurfaceVariant, ThemeColors.lightSurfaceTint, ThemeColors.lightInverseSurface, ThemeColors.lightInverseOnSurface, ThemeColors.lightError, ThemeColors.lightOnError, ThemeColors.lightErrorContainer, ThemeColors.lightOnErrorContainer, ThemeColors.lightOutline, ThemeColors.lightOutlineVariant, ThemeColors.lightScrim)
  val darkColors: ColorScheme = darkColorScheme(ThemeColors.darkPrimary, ThemeColors.darkOnPrimary, ThemeColors.darkPrimaryContainer, ThemeColors.darkOnPrimaryContainer, ThemeColors.darkInversePrimary, ThemeColors.darkSecondary, ThemeColors.darkOnSecondary, ThemeColors.darkSecondaryContainer, ThemeColors.darkOnSecondaryContainer, ThemeColors.darkTertiary, ThemeColors.darkOnTertiary, ThemeColors.darkTertiaryContainer, ThemeColors.darkOnTertiaryContainer, ThemeColors.darkBackground, ThemeColors.darkOnBackground, ThemeColors.darkSurface, ThemeColors.darkOnSurface, ThemeColors.darkSurfaceVariant, ThemeColors.darkOnSurfaceVariant, ThemeColors.darkSurfaceTint, ThemeColors.darkInverseSurface, ThemeColors.darkInverseOnSurface, ThemeColors.darkError, ThemeColors.darkOnError, ThemeColors.darkErrorContainer, ThemeColors.darkOnErrorContainer, ThemeColors.darkOutline, ThemeColors.darkOutlineVariant, ThemeColors.darkScrim)
  /**
   * Reading either local with no provider above it throws IllegalStateException.
   */
  val LocalScaffoldNavigator: ProvidableCompositionLocal<ScaffoldNavigator> = compositionLocalOf<ScaffoldNavigator> { throw IllegalStateException() }
  val LocalThemeStateHolder: ProvidableCompositionLocal<ThemeStateHolder> = compositionLocalOf<ThemeStateHolder> { throw IllegalStateException() }

  fun ThemedContent(
    themeConfig: ThemeConfig,
    dynamicColor: Boolean,
    content: Function3<ScaffoldNavigator, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    changedMask: Int,
  ) {
    var dynamicColor: Boolean = dynamicColor
    composer.startRestartGroup(1981596567)
    // Each parameter has a three-bit slot. A set changedMask bit means the argument was omitted.
    // Otherwise, if the caller gave no flag, composer.changed decides: 4 means different, 2 means
    // same.
    var changedValue: Int = if ((changedMask and 1) != 0) {
      changed or 6
    } else if ((changed and 0xE) == 0) {
      (if (composer.changed(themeConfig)) 4 else 2) or changed
    } else {
      changed
    }
    val dynamicColorDefault = changedMask and 2
    if (dynamicColorDefault != 0) {
      changedValue = changedValue or 0x30
    } else if ((changed and 0x70) == 0) {
      changedValue = changedValue or (if (composer.changed(dynamicColor)) 32 else 16)
    }
    if ((changedMask and 4) != 0) {
      changedValue = changedValue or 0x180
    } else if ((changed and 0x380) == 0) {
      changedValue = changedValue or (if (composer.changedInstance(content)) 256 else 128)
    }

    // Skips only when all three slots read "same": 2 + 16 + 128 = 146 under mask 0x2DB.
    if ((changedValue and 0x2DB) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // An omitted dynamicColor becomes true.
      if (dynamicColorDefault != 0) {
        dynamicColor = true
      }

      composer.startReplaceableGroup(-1693985194)
      // SYSTEM follows the configuration's night-mode bits. Any value other than SYSTEM, DARK or
      // LIGHT throws.
      val darkTheme: Boolean = if (themeConfig == ThemeConfig.SYSTEM) {
        (composer.consume(LocalConfiguration).uiMode and 0x30) == 32
      } else if (themeConfig != ThemeConfig.DARK) {
        if (themeConfig != ThemeConfig.LIGHT) {
          throw NoWhenBranchMatchedException()
        }
        false
      } else {
        true
      }
      composer.endReplaceableGroup()

      // Navigator bundling the bottom sheet scaffold state, the nav controller and a coroutine scope.
      composer.startReplaceableGroup(-638179952)
      // The bottom sheet starts hidden.
      val scaffoldState = rememberBottomSheetScaffoldState(SheetState(true, composer.consume(LocalDensity), SheetValue.Hidden), composer, 2)
      val navController = rememberNavController(composer)
      val coroutineScope = rememberCoroutineScope(composer)
      composer.startReplaceableGroup(1618982084)
      // The navigator is rebuilt only when the sheet state, nav controller or scope changes.
      // Otherwise the remembered instance survives recomposition.
      val invalid = composer.changed(scaffoldState) or composer.changed(navController) or composer.changed(coroutineScope)
      var remembered = composer.rememberedValue()
      if (invalid || remembered == Composer.Empty) {
        remembered = ScaffoldNavigator(scaffoldState, navController, coroutineScope)
        composer.updateRememberedValue(remembered)
      }
      composer.endReplaceableGroup()
      val navigator = remembered as ScaffoldNavigator
      composer.endReplaceableGroup()

      // The Ref lets the side effect and the nested lambdas read the same holder.
      val themeState = Ref.ObjectRef<ThemeStateHolder>()
      // A new holder is built every time this body runs. It is not remembered.
      val colorScheme: ThemeStateHolder
      if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
        composer.startReplaceableGroup(-1693984906)
        colorScheme = this.selectColorScheme(darkTheme = darkTheme, composer = composer)
        composer.endReplaceableGroup()
      } else {
        composer.startReplaceableGroup(-1693984827)
        colorScheme = this.selectColorScheme(darkTheme = darkTheme, composer = composer)
        composer.endReplaceableGroup()
      }
      themeState.element = colorScheme

      val view: android.view.View = composer.consume(LocalView)
      composer.startReplaceableGroup(-1693984744)
      // Edit-mode previews skip the window update. Elsewhere view.context must be an Activity or
      // the cast throws.
      if (!view.isInEditMode) {
        // Runs after each committed composition, setting the status bar to the current primary
        // color.
        SideEffect({
          val window = (view.context as Activity).window
          window.statusBarColor = themeState.element.colorScheme.primary.toArgb()
          WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }, composer)
      }
      composer.endReplaceableGroup()

      // Passing the navigator first makes this kind 1, so the navigator local sits outermost
      // inside MaterialTheme.
      MaterialTheme(themeState.element.colorScheme, ShapeTokens.shapes, TypographyTokens.typography, composableLambda(composer, -1875156373, true, ProvidedThemeLambda(navigator, themeState, content)), composer, 3456, 0)
    }
    // A restart re-enters with the original changed and changedMask, so omitted arguments are
    // resolved again.
    composer.endRestartGroup()?.updateScope(ThemeUpdateLambda(themeConfig, dynamicColor, content, changed, changedMask, 0))
  }

  /**
   * Dark uses darkColors and the dark extended colors. Otherwise the light set is used.
   */
  fun selectColorScheme(darkTheme: Boolean, composer: Composer): ThemeStateHolder {
    composer.startReplaceableGroup(2066504378)
    val holder = if (darkTheme) {
      ThemeStateHolder(darkColors, ThemeColors.darkExtendedColor1, ThemeColors.darkExtendedColor2, ThemeColors.darkExtendedColor3)
    } else {
      ThemeStateHolder(lightColors, ThemeColors.lightExtendedColor1, ThemeColors.lightExtendedColor2, ThemeColors.lightExtendedColor3)
    }
    composer.endReplaceableGroup()
    return holder
  }
}
