package account

import aa.CodeSubmitted
import aa.PhoneSubmitted
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.elvemex.halala.auth_screen.AuthScreen
import org.junit.Rule
import auth.PhoneInput
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.MappedFlow
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val clock = object : Clock() {
        var shift: Duration = Duration.ZERO
        override fun instant(): Instant = Instant.now() + shift
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId): Clock = this
    }
    private val f = AccountFixture(StubServer(clock = clock).start(0))
    val compose = createComposeRule()
    @get:Rule
    val rules = onPlainActivity(compose)

    @After
    fun stop() = f.server.stop()

    private fun typePhone(vm: AuthScreenViewModel, phone: String) {
        vm.sendEvent(PhoneSubmitted(phone))
        vm.sendEvent(PhoneInput(phone))
        f.await { vm.state.value.resendCount == 1 }
    }

    private fun jwt() = runBlocking { MappedFlow<String?>(f.auth.dataStore.data, 6).first() }

    @Test
    fun signsInOnTheScreenWithTheSmsCodeAndSendsTheToken() {
        val vm = f.models.authScreenViewModelProvider.get() as AuthScreenViewModel
        var done = false
        compose.setContent { AuthScreen(onBack = {}, onDone = { done = true }, viewModel = vm) }

        compose.onNode(hasSetTextAction()).performTextInput("9001234567")
        compose.onNodeWithText("Get code", substring = true).performClick()
        f.await { vm.state.value.resendCount == 1 && compose.onAllNodesWithText("+79001234567").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(f.server.lastCode("+79001234567")!!)

        f.await { done }
        assertTrue(runBlocking { f.auth.dataFlow().first() })
        assertEquals("+79001234567", runBlocking { f.api.getUserInfo() }.phone)
    }

    @Test
    fun wrongCodeShowsTheErrorAndStaysSignedOut() {
        val vm = f.models.authScreenViewModelProvider.get() as AuthScreenViewModel
        typePhone(vm, "9001234567")
        val wrong = if (f.server.lastCode("+79001234567") == "0000") "1111" else "0000"

        vm.sendEvent(CodeSubmitted(wrong))

        f.await { vm.state.value.hasError }
        assertEquals("", vm.state.value.errorText)
        assertFalse(runBlocking { f.auth.dataFlow().first() })
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallSucceeds() {
        f.signIn("+79001234567")
        val before = jwt()
        clock.shift = Duration.ofMinutes(16)

        assertEquals("+79001234567", runBlocking { f.api.getUserInfo() }.phone)
        assertNotEquals(before, jwt())
    }

    @Test
    fun refusedRefreshClearsTheSession() {
        f.signIn("+79001234567")
        clock.shift = Duration.ofDays(31)

        assertNull(runBlocking { f.api.getUserInfo() }.phone)
        assertFalse(runBlocking { f.auth.dataFlow().first() })
    }
}
