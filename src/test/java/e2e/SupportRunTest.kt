/*
 * Fills the support tab's form one field at a time and checks what the stub server recorded. A
 * complete form must arrive as exactly one appeal carrying every typed field, plus topic OTHER,
 * which is never typed. A form without the e-mail must mark the E-mail field with an error, keep
 * the other entries and send nothing. Both tests draw their label and text pairs from the shared
 * form list.
 */
package e2e

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** The support tab's form, sent to the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SupportRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)
    private val form = listOf(
        "E-mail" to "amir@example.ru", "Phone number" to "+79001234567", "Full name" to "Амир Хакимов",
        "Short description" to "Карта", "Message" to "Карта не открывается",
    )

    private fun fill(fields: List<Pair<String, String>>) {
        app.start().tap("Support").await("Full name")
        for ((label, text) in fields) {
            // Each field is found by its label text together with the ability to take text input.
            compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
            // AppRun.start turns off auto-advance, so the clock is moved by hand to let each entry
            // settle before the next one.
            compose.mainClock.advanceTimeBy(200)
        }
        app.tap("Send")
    }

    @Test
    fun filledMessageReachesTheServerWithItsFields() {
        fill(form)
        app.await("Your message has been sent")
        // single() fails if no appeal, or more than one, reached the server.
        val sent = app.server.appeals().single()
        assertEquals(listOf("amir@example.ru", "+79001234567", "Амир Хакимов", "Карта", "Карта не открывается", "OTHER"),
            listOf("email", "phone", "fullName", "title", "message", "topic").map { sent.getValue(it).jsonPrimitive.content })
    }

    @Test
    fun sendWithoutAnEmailIsRefusedAndKeepsTheFields() {
        // drop(1) leaves out the E-mail pair only.
        fill(form.drop(1))
        // The E-mail field must carry the Error semantics property, and the four other typed
        // values must still be shown.
        app.await { compose.onAllNodes(hasText("E-mail") and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isNotEmpty() }
            .await("+79001234567", "Амир Хакимов", "Карта", "Карта не открывается")
        // The stub accepts an appeal with a phone and no e-mail, so an empty list means the app
        // itself did not send the form.
        assertEquals(emptyList<Any>(), app.server.appeals())
    }
}
