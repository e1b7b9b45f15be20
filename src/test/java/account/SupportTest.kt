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
import org.robolectric.annotation.Config
import support.MessageSent

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportTest {
    private val f = AccountFixture()
    private val vm = SupportScreenViewModel(f.api, f.events)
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
    fun messageReachesTheServerWithItsFields() {
        fill("The map does not open")
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            vm.sendEvent(SendMessage.instance)
            f.await { MessageSent in effects }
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
