package testing

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.hasText
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.auth.session.SaveTokensAction
import app.network.api.HalalMobileApi
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.halal_api.result.Result
import datastore.DataStoreFactory
import errors.EventErrorHandler
import events.EventProcessor
import kotlinx.coroutines.runBlocking
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import theme.ThemeRepositoryImpl

/**
 * The app's data graph over a stub server, built as the DI graph builds it (until the DI lands).
 */
class AppGraph(val server: StubServer) {
    val ctx: Context = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("api.base.url", server.baseUrl)
    }

    val auth = AuthRepository(DataStoreFactory.create(ctx), EventErrorHandler(EventProcessor()))
    val repository = ApiRepository(HalalMobileApi(auth, EventErrorHandler(EventProcessor()), ThemeRepositoryImpl(ctx, DataStoreFactory.create(ctx))))

    /** Signs in through the API with the code the server issued, and stores the tokens. */
    fun signIn(phone: String) = runBlocking {
        repository.sendCode(phone)
        val response = (repository.auth(server.lastCode(phone)!!, phone) as Result.Success).value
        @Suppress("UNCHECKED_CAST")
        auth.dataStore.edit(SaveTokensAction(response, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The compose rule, with its host activity made known (the app's manifest does not declare it). */
fun composeRule(compose: ComposeContentTestRule): TestRule = RuleChain.outerRule { base, _ ->
    object : Statement() {
        override fun evaluate() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            base.evaluate()
        }
    }
}.around(compose)

/** Waits until a node shows this text (loads go over HTTP, off the test's clock). */
fun ComposeContentTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

