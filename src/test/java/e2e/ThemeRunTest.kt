package e2e

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.theme.AppTheme
import com.elvemex.halal.mobile.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** Theme and language picked from the profile tab, applied at once and at the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ThemeRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    // The theme sets the status bar to its primary colour.
    private fun drawnIn(primary: androidx.compose.ui.graphics.Color) = app.activity.window.statusBarColor == primary.toArgb()

    @Test
    fun darkChosenRedrawsTheAppAndANewStartKeepsIt() {
        app.start().await { drawnIn(AppTheme.lightColors.primary) }
        app.tap("Profile").tap("App theme").tap("Dark").await { drawnIn(AppTheme.darkColors.primary) }
        app.start().await { drawnIn(AppTheme.darkColors.primary) }
    }

    @Test
    fun otherLanguageRecreatesTheActivityInItAndANewStartKeepsIt() {
        app.start().tap("Profile").tap("Language").tap("русский")
        // The activity comes back in Russian on the same page.
        app.await { app.shown("Язык") && !app.shown("Language") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.tap("Профиль").await {
            compose.onAllNodes(hasText("Язык") and hasText("русский")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
