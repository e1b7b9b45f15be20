package account

import app.profile.SendMessage
import app.profile.SetEmail
import app.profile.SetFullName
import app.profile.SetMessage
import app.profile.SetPhone
import app.profile.SetShortDescription
import app.viewmodel.UiEffect
import com.elvemex.halal.profile_feature.components.support_screen.SupportScreenViewModel
import events.ErrorEvent
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.elvemex.halal.profile_feature.components.support_screen.SupportScreen
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    val compose = createComposeRule()
    @get:Rule
    val rules = onPlainActivity(compose)
    private val f = AccountFixture()
    private val vm = f.models.supportScreenViewModelProvider.get() as SupportScreenViewModel
    private val effects = mutableListOf<UiEffect>()

    @After
    fun stop() = f.server.stop()

    private fun fill(message: String) {
        CoroutineScope(Dispatchers.Main).launch { vm.effects.collect { effects += it } }
        listOf(SetEmail("amir@example.ru"), SetPhone("+79001234567"), SetFullName("Amir Hakimov"),
            SetShortDescription("Map"), SetMessage(message)).forEach(vm::sendEvent)
        f.await { vm.state.value.message == message && vm.state.value.shortDescription == "Map" }
    }

    @Test
    fun messageTypedOnTheScreenReachesTheServerWithItsFields() {
        compose.setContent { SupportScreen(vm) }
        listOf("E-mail" to "amir@example.ru", "Phone number" to "+79001234567", "Full name" to "Amir Hakimov",
            "Short description" to "Map", "Message" to "The map does not open").forEach { (label, text) ->
            compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
        }
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            compose.onNodeWithText("Send").performScrollTo().performClick()
            f.await { compose.onAllNodesWithText("Your message has been sent").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            System.setOut(out)
        }

        assertTrue(log.toString(), "Appeal from Amir Hakimov <amir@example.ru> +79001234567: [OTHER] Map" in log.toString())
        assertEquals(vm.initialState(), vm.state.value)
    }

    @Test
    fun failedSendShowsTheErrorAndKeepsTheFields() {
        fill("")
        val filled = vm.state.value
        val errors = mutableListOf<Any?>()
        CoroutineScope(Dispatchers.Main).launch { f.events.publicEffectFlow.collect { errors += it } }

        vm.sendEvent(SendMessage.instance)

        f.await { errors.any { it is ErrorEvent } }
        assertEquals(filled, vm.state.value)
        assertTrue(effects.isEmpty())
    }
}
