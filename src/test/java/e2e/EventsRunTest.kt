/*
 * Checks two app-wide events. A signed-out user who finds a cafe through home's search and asks to
 * leave feedback gets a sign-in prompt, and its Auth button leads to phone entry. A stopped stub
 * server turns the city picker's search into a snackbar that names the connection failure. The
 * search field is found by its set-text action, and results by clickability plus a substring of
 * their text.
 */
package e2e

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** App-wide events: a sign-in-required action's prompt sheet and a failed call's snackbar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EventsRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    @Test
    fun signInRequiredActionShowsThePromptWhoseButtonOpensSignIn() {
        // A signed-out user finds Кафе «Бэлиш» with home's search and asks to leave feedback on its card.
        app.start().await("Казань")
        // Description and click action together pick the Search icon rather than any other node
        // with that description.
        compose.onNode(hasContentDescription("Search") and hasClickAction()).performClick()
        // The field appears only after the tap, so the test waits for a set-text node before
        // typing.
        app.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Бэлиш")
        // The IME action submits the query.
        compose.onNode(hasSetTextAction()).performImeAction()
        // Requiring a click action picks the result row, not a text node inside it; the substring
        // allows extra text in the row.
        val result = hasClickAction() and hasText("Кафе «Бэлиш»", substring = true)
        app.await { compose.onAllNodes(result).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(result).onFirst().performClick()
        app.tap("Leave feedback").await("Sign in to leave feedback").tap("Auth")
        // Both must hold: the sign-in screen is open and the prompt has closed.
        app.await { app.shown("Enter your phone number") && !app.shown("Sign in to leave feedback") }
    }

    @Test
    fun failedCallOfAViewModelShowsAsSnackbar() {
        app.start().tap("Другой").await("City select", "Уфа")
        // The backend goes away; the picker's search fails and the app says why.
        app.server.stop()
        compose.onNode(hasSetTextAction()).performTextInput("Мос")
        // Substring match, since the message may carry more than this phrase.
        app.await { compose.onAllNodes(hasText("Failed to connect", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
