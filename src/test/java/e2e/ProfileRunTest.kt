/*
 * Covers the profile tab for the seed user: the tab and its policy link, editing the name, log
 * out, delete with cancel then confirm, the about page, and a device locale variant. edit() signs
 * in, opens the tab and enters the edit screen through the header's unlabelled button. scrollTap()
 * swipes the vertical scroller until its target is drawn whole, then taps it. Results are checked
 * on screen and, for edits and deletion, in the stub server's stored user.
 */
package e2e

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasScrollAction
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRun

/** The profile tab, edit profile, log out, delete and the about page, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)
    /** The seed user in stubs/data.json. */
    private val phone = "+79001112233"

    /**
     * Pops the next intent the activity started, as recorded by its Robolectric shadow.
     */
    private fun started() = shadowOf(app.activity).nextStartedActivity

    /** Signed in as the seed user, the profile tab, then its edit icon (the header's one unlabelled button). */
    private fun edit() {
        app.signIn(phone)
        app.start().tap("Profile").await("Амир")
        // Matches nodes that have neither a Text nor a ContentDescription key.
        val unlabelled = SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        // The first such clickable node in tree order is taken as the edit icon.
        compose.onAllNodes(hasClickAction() and unlabelled).onFirst().performClick()
        // The edit screen is recognised by its delete button.
        app.await("Delete profile")
    }

    /** Swipes the screen's scroller up until [text] shows whole (not clipped), and taps it. */
    private fun scrollTap(text: String) {
        // Only a scroller with a vertical axis range is swiped.
        val scroller = hasScrollAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        app.await {
            // With several matches, the last one is checked.
            val node = compose.onAllNodesWithText(text).fetchSemanticsNodes().lastOrNull()
            // A node counts as whole when its clipped height in root is at least its full size.
            // Otherwise the scroller is swiped from its centre to its top, and the check reports
            // false so the wait goes on.
            node != null && node.boundsInRoot.height >= node.size.height ||
                false.also { compose.onAllNodes(scroller).onFirst().performTouchInput { swipeUp(startY = centerY, endY = top) } }
        }
        app.tap(text)
    }

    @Test
    fun profileTabShowsTheUserAndItsLinkOpensThePage() {
        app.signIn(phone)
        app.start().tap("Profile").await("Амир", phone)
        // The policy link starts an activity instead of a screen inside the app.
        scrollTap("Privacy policy")
        val page = started()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://files.example/2024/v1/PRIVACY_POLICY_TEXT.html"), page.data)
    }

    @Test
    fun editedNameIsSavedAndShownOnTheTab() {
        edit()
        // Targets the text field that currently holds the seed name.
        compose.onNode(hasSetTextAction() and hasText("Амир")).performTextReplacement("Марат")
        scrollTap("Save")
        app.await { !app.shown("Save") && app.shown("Марат") }
        // The new name is also stored on the stub server.
        assertEquals("Марат", app.server.user(phone)!!["firstName"])
    }

    @Test
    fun logOutReturnsTheTabToSignedOut() {
        edit()
        scrollTap("Log out")
        // "Sign up" is the signed-out tab; the phone is gone with the session.
        app.await { app.shown("Sign up") && !app.shown(phone) }
    }

    @Test
    fun deleteKeepsTheUserOnCancelAndRemovesItOnceConfirmed() {
        edit()
        scrollTap("Delete profile")
        // Refusing closes the dialog without deleting.
        app.tap("Refuse").await { !app.shown("Refuse") }
        // The server still holds the user, name unchanged.
        assertEquals("Амир", app.server.user(phone)!!["firstName"])
        scrollTap("Delete profile")
        app.tap("Delete").await("Sign up")
        // Confirmed deletion removes the user on the server and signs the tab out.
        assertNull(app.server.user(phone))
    }

    @Test
    fun aboutShowsItsText() {
        // No sign-in is needed to reach About.
        app.start().tap("Profile")
        scrollTap("About")
        app.await("About, paragraph 1")
    }

    @Test
    @Config(qualifiers = "de-w411dp-h891dp")
    fun aDeviceInAnotherLanguageOpensTheTab() {
        // Same screen with a German locale qualifier; the tab must still open and show Sign up.
        app.start().tap("Profile").await("Sign up")
    }
}
