package e2e

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** The home screen as a new user sees it from the app's start, on the stub's seed data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    @Test
    fun newUserSeesBannersTheDefaultCityAndItsPrayersOnReturn() {
        app.start().await("Казань", "Ваш город Казань?")
        compose.onNodeWithContentDescription("Рамадан: время ифтара в вашем городе").assertExists()
        // The first load stores the default city; the next one loads its prayer times.
        app.tap("Support").tap("Main").await { app.showsNextPrayerAt("03:21", "05:02", "11:54", "16:04", "18:44", "20:22") }
    }
}
