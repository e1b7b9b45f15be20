/*
 * Checks the favourites tab from the app's start. A signed-in user whose two favourites were added
 * through the API before start sees a cafe under the default type and a clinic under Services, and
 * a tap opens its card. A signed-out user gets sign-in content. Tokens the server refuses end the
 * session.
 */
package e2e

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import app.auth.session.AuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
    fun signedInListWithATypeSwitchAndATapOpensTheFacility() {
        app.signIn("+79990001122")
        runBlocking {
            // Added before start, so the tab's first load already holds both.
            app.api.addToFavorite("f01")
            app.api.addToFavorite("f08")
        }
        app.start().tap("Favourites").await("Кафе «Бэлиш»")
        // The default type hides the service entry.
        assertFalse(app.shown("Клиника «Шифа»"))
        app.tap("Services").await("Клиника «Шифа»")
        // Switching to Services swaps the entries: the cafe is gone.
        assertFalse(app.shown("Кафе «Бэлиш»"))
        app.tap("Клиника «Шифа»").await("Leave feedback")
    }

    @Test
    fun signedOutShowsTheSignInContentWhoseButtonOpensSignIn() {
        app.start().tap("Favourites").await("Sign in to continue").tap("Auth").await("Sign in")
    }

    @Test
    fun aRefusedTokenEndsTheSessionAndShowsTheSignInPrompt() {
        runBlocking {
            // Both stored tokens are written straight into the auth DataStore before start, so the
            // first call goes out with tokens the stub refuses.
            app.auth.dataStore.edit {
                it[AuthRepository.JWT_KEY] = "revoked"
                it[AuthRepository.REFRESH_KEY] = "revoked"
            }
        }
        // The 401 fails the refresh, which clears the tokens; the tab then asks to sign in.
        app.start().tap("Favourites").await("Sign in to continue")
    }
}
