package com.elvemex.halal.facility_card_screen

import android.os.Looper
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.io.File
import java.time.Duration
import theme.ThemeRepositoryImpl

/**
 * The stub backend and the app's data layer as the DI graph builds them, for the view-model tests.
 */
class FacilityBackend(dataFile: File = File("stubs/data.json")) {
    val server: StubServer = StubServer(dataFile).start(0)
    val events = EventProcessor()
    val auth: AuthRepository
    val api: ApiRepository

    /** What the app's bus published: events and errors, in order. */
    val published = mutableListOf<Any>()

    init {
        System.setProperty("api.base.url", server.baseUrl)
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        auth = AuthRepository(DataStoreFactory.create(ctx), EventErrorHandler(events))
        api = ApiRepository(HalalMobileApi(auth, EventErrorHandler(events), ThemeRepositoryImpl(ctx, DataStoreFactory.create(ctx))))
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { events.publicEventFlow.collect { published += it!! } }
        scope.launch { events.publicEffectFlow.collect { published += it!! } }
        idle()
    }

    /** Signs the phone in through the stub's SMS code and stores the tokens as the app does. */
    fun signIn(phone: String = "+79990001122") = runBlocking {
        api.sendCode(phone)
        val response = (api.auth(server.lastCode(phone)!!, phone) as Result.Success).value
        @Suppress("UNCHECKED_CAST")
        auth.dataStore.edit(SaveTokensAction(response, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Runs the main looper's due tasks, letting its clock move on with the real one. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("condition not met in time")
            Thread.sleep(20)
        }
    }

    fun stop() = server.stop()
}
