package testing

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.di.SingletonComponentImpl
import app.di.ViewModelComponentImpl
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.halal_api.result.asSuccess
import com.elvemex.halal.mobile.CustomActivity
import com.elvemex.halal.mobile.MainActivity
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The app as a user starts it: the stub backend (its URL in the api.base.url setting), the
 * launcher's CustomActivity, its splash, then MainActivity on the app's own Hilt graph.
 * The home screen's carousel never settles, so the compose clock is advanced by hand.
 */
class AppRun(private val compose: ComposeTestRule) : ExternalResource() {
    val server = StubServer()
    private val component by lazy {
        (ApplicationProvider.getApplicationContext<android.app.Application>() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
    }
    val auth get() = component.tokenProvider.get() as AuthRepository
    val api: ApiRepository get() = ViewModelComponentImpl.createApiRepository(ViewModelComponentImpl(component, null, null))
    lateinit var activity: MainActivity

    override fun before() {
        resetUiDispatcher()
        server.start(0)
        System.setProperty("api.base.url", server.baseUrl)
    }

    override fun after() = server.stop()

    /** Starts the app from the launcher's activity and waits for the bottom bar. */
    fun start(): AppRun {
        val splash = Robolectric.buildActivity(CustomActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        compose.mainClock.autoAdvance = false
        val next = shadowOf(splash).nextStartedActivity
        check(next?.component?.className == MainActivity::class.java.name) { "the splash did not open MainActivity" }
        activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        return await("Main")
    }

    /** Signs in through the API as a user who read the code from the server's log. */
    fun signIn(phone: String) = runBlocking {
        api.sendCode(phone)
        auth.saveTokens(api.auth(server.lastCode(phone)!!, phone).asSuccess().value)
    }

    fun shown(text: String, substring: Boolean = false) = compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    fun described(text: String) = compose.onAllNodes(hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()

    /** Whether the prayer card names one of [times] ("ASR - 16:04"): which prayer is next depends on the clock. */
    fun showsNextPrayerAt(vararg times: String) = shown("next prayer") && times.any { shown(" - $it", substring = true) }

    /** Runs the main thread and the compose clock until [done] holds. */
    fun await(done: () -> Boolean): AppRun {
        repeat(1000) {
            // State written off the main thread reaches the screen only once snapshot changes are applied.
            Snapshot.sendApplyNotifications()
            // The main looper's clock runs too, for the view models' delays (debounce, retries).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
            if (done()) return this.also { compose.mainClock.advanceTimeBy(500) }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun await(vararg texts: String) = await { texts.all { shown(it) } }

    /** Taps the last node showing [text] (the bottom bar's label, say) and lets the screen settle. */
    fun tap(text: String): AppRun {
        await(text)
        compose.onAllNodesWithText(text).onLast().performClick()
        compose.mainClock.advanceTimeBy(1000)
        return this
    }
}

/**
 * Compose's UI dispatcher (which paging lists collect on) is one per JVM and posts to the main looper
 * only while no post of its own is pending; Robolectric drops pending posts between tests, so what
 * an earlier test left queued or flagged is cleared here.
 */
private fun resetUiDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    synchronized(field("lock").get(main)) {
        (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(main) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(main, false)
        field("scheduledFrameDispatch").setBoolean(main, false)
    }
}
