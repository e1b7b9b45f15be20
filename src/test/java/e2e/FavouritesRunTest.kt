package e2e

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** The favourites tab from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavouritesRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    @Test
    fun signedOutShowsTheSignInContentWhoseButtonOpensSignIn() {
        app.start().tap("Favourites").awaitTimed("Sign in to continue").tap("Auth").awaitTimed("Sign in")
    }
}
