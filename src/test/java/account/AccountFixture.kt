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
import app.di.SingletonComponentImpl
import app.di.ViewModelComponentImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.halal_api.result.asSuccess
import events.EventProcessor
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The stub backend and the app's own graph: the application's singleton component, and the
 * repository and view models as the view-model component builds them.
 */
class AccountFixture(val server: StubServer = StubServer().start(0)) {
    val context: Context = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("api.base.url", server.baseUrl)
    }

    private val component = (context as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
    val models = ViewModelComponentImpl(component, null)
    val events = component.eventBusServiceProvider.get() as EventProcessor
    val auth = component.tokenProvider.get() as AuthRepository
    val api: ApiRepository = ViewModelComponentImpl.createApiRepository(models)

    /** Signs in through the API as a user who read the code from the server's log. */
    fun signIn(phone: String) = runBlocking {
        api.sendCode(phone)
        auth.saveTokens(api.auth(server.lastCode(phone)!!, phone).asSuccess().value)
    }

    /** Runs the main thread's work until [done] holds. */
    fun await(done: () -> Boolean) {
        repeat(1000) {
            // State written off the main thread reaches the screen only once snapshot changes are applied.
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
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
