package e2e

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.MappedFlow
import testing.AppRun

/** Sign-in by phone and SMS code from the profile tab, and the session's token refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)
    private val phone = "+79001234567"

    private fun type(text: String) {
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(text)
        compose.mainClock.advanceTimeBy(500)
    }

    /** From the profile tab to the code page, the code sent to [phone]. */
    private fun askCode() {
        app.start().tap("Profile").tap("Sign up")
        type("9001234567")
        app.await("9001234567")
        // The button reads "Get code " and, while the countdown runs, its seconds.
        compose.onAllNodesWithText("Get code", substring = true).onLast().performClick()
        app.await { app.server.lastCode(phone) != null }.await(phone)
    }

    private fun signedIn() = runBlocking { app.auth.dataFlow().first() }
    private fun jwt() = runBlocking { MappedFlow<String?>(app.auth.dataStore.data, 6).first() }

    @Test
    fun typedCodeSignsInAndTheProfileLoadsWithTheToken() {
        askCode()
        type(app.server.lastCode(phone)!!)
        // Signed in, the app goes back to the profile tab that opened sign-in.
        app.await { signedIn() }.await("Profile")
        // The profile tab's header comes from the authorised user-data call.
        app.tap("Profile").await("Unnamed user", phone)
    }

    @Test
    fun wrongCodeShowsTheErrorAndStaysSignedOut() {
        askCode()
        type(if (app.server.lastCode(phone) == "0000") "1111" else "0000")
        app.await { compose.onAllNodes(hasSetTextAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(signedIn())
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallSucceeds() {
        app.signIn(phone)
        val before = jwt()
        app.server.expireTokens(phone)
        app.start().tap("Profile").await("Unnamed user", phone)
        assertNotEquals(before, jwt())
    }

    @Test
    fun refusedRefreshClearsTheSession() {
        app.signIn(phone)
        app.server.expireTokens(phone, refresh = true)
        app.start().tap("Profile").await { !signedIn() }.await("Sign up")
    }
}
