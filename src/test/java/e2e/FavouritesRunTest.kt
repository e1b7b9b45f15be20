package e2e

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** The favourites tab from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavouritesRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    @Before
    fun freshUiDispatcher() = resetUiDispatcher()

    @Test
    fun signedInListWithATypeSwitchAndATapOpensTheFacility() {
        app.signIn("+79990001122")
        runBlocking {
            app.api.addToFavorite("f01")
            app.api.addToFavorite("f08")
        }
        app.start().tap("Favourites").awaitTimed("Кафе «Бэлиш»")
        assertFalse(app.shown("Клиника «Шифа»"))
        app.tap("Services").awaitTimed("Клиника «Шифа»")
        assertFalse(app.shown("Кафе «Бэлиш»"))
        app.tap("Клиника «Шифа»").awaitTimed("Leave feedback")
    }

    @Test
    fun signedOutShowsTheSignInContentWhoseButtonOpensSignIn() {
        app.start().tap("Favourites").awaitTimed("Sign in to continue").tap("Auth").awaitTimed("Sign in")
    }
}

/**
 * Paging lists collect on AndroidUiDispatcher.Main, which the JVM keeps from its first test. When a
 * test's main looper is reset with the dispatcher's run still posted, that run is lost and the
 * dispatcher, marked as posted, never posts again: a later list would never load. Forgets what an
 * earlier test left there.
 */
internal fun resetUiDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    synchronized(field("lock").get(main)) {
        (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(main) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(main, false)
        field("scheduledFrameDispatch").setBoolean(main, false)
    }
}
