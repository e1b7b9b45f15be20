package account

import aa.AuthCompleted
import aa.CodeSubmitted
import aa.PhoneSubmitted
import app.viewmodel.UiEffect
import auth.PhoneInput
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.annotation.Config
import store.MappedFlow
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthTest {
    private val clock = object : Clock() {
        var shift: Duration = Duration.ZERO
        override fun instant(): Instant = Instant.now() + shift
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId): Clock = this
    }
    private val f = AccountFixture(StubServer(clock = clock).start(0))

    @After
    fun stop() = f.server.stop()

    private fun typePhone(vm: AuthScreenViewModel, phone: String) {
        vm.sendEvent(PhoneSubmitted(phone))
        vm.sendEvent(PhoneInput(phone))
        f.await { vm.state.value.resendCount == 1 }
    }

    private fun jwt() = runBlocking { MappedFlow<String?>(f.auth.dataStore.data, 6).first() }

    @Test
    fun signsInWithTheSmsCodeAndSendsTheToken() {
        val vm = AuthScreenViewModel(f.api, f.auth, f.theme)
        val effects = mutableListOf<UiEffect>()
        CoroutineScope(Dispatchers.Main).launch { vm.effects.collect { effects += it } }

        typePhone(vm, "9001234567")
        vm.sendEvent(CodeSubmitted(f.server.lastCode("+79001234567")!!))

        f.await { AuthCompleted in effects }
        assertTrue(runBlocking { f.auth.dataFlow().first() })
        assertEquals("+79001234567", runBlocking { f.api.getUserInfo() }.phone)
    }

    @Test
    fun wrongCodeShowsTheErrorAndStaysSignedOut() {
        val vm = AuthScreenViewModel(f.api, f.auth, f.theme)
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
