package account

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import app.auth.session.AuthRepository
import app.network.api.HalalMobileApi
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.halal_api.result.asSuccess
import datastore.DataStoreFactory
import errors.EventErrorHandler
import events.EventProcessor
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import theme.ThemeRepositoryImpl

/**
 * The stub backend and the app's data layer, built as the singleton graph builds them.
 */
class AccountFixture(val server: StubServer = StubServer().start(0)) {
    val context: Context = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("api.base.url", server.baseUrl)
    }

    val events = EventProcessor()
    val auth = AuthRepository(DataStoreFactory.create(context), EventErrorHandler(events))
    val theme = ThemeRepositoryImpl(context, DataStoreFactory.create(context))
    val api = ApiRepository(HalalMobileApi(auth, EventErrorHandler(events), theme))

    /** Signs in through the API as a user who read the code from the server's log. */
    fun signIn(phone: String) = runBlocking {
        api.sendCode(phone)
        auth.saveTokens(api.auth(server.lastCode(phone)!!, phone).asSuccess().value)
    }

    /** Runs the main thread's work until [done] holds. */
    fun await(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}

/** Runs [rule] (a compose rule) on a plain activity, which the app's manifest does not declare. */
fun onPlainActivity(rule: TestRule): RuleChain = RuleChain.outerRule { base, _ ->
    object : Statement() {
        override fun evaluate() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            base.evaluate()
        }
    }
}.around(rule)
