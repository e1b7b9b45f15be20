package e2e

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** City selection from home's "another city" snackbar, on the stub's seeded cities. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CityRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    /** Replaces the search field's text with [text] (an empty text only clears it). */
    private fun type(text: String) {
        compose.onNode(hasSetTextAction()).performTextClearance()
        if (text.isNotEmpty()) compose.onNode(hasSetTextAction()).performTextInput(text)
    }

    @Test
    fun typedNameListsMatchesAndThePickedCityDrivesHome() {
        // The picker opens on the initial list: every seeded city.
        app.start().tap("Другой").await("City select", "Уфа", "Москва")
        type("мос")
        app.await { app.shown("Москва") && !app.shown("Уфа") }
        // An empty query shows the initial list again.
        type("")
        app.await { app.shown("Уфа") && app.shown("Набережные Челны") }
        type("Мос")
        app.await { !app.shown("Уфа") }.tap("Москва")
        // The sheet closes; home's bar shows the saved city, and its next load the city's prayers.
        app.await { !app.shown("City select") && app.shown("Москва") }
        app.tap("Support").tap("Main").await { app.shown("Москва") && app.showsNextPrayerAt("04:06", "05:48", "12:40", "16:50", "19:31", "21:09") }
    }
}
