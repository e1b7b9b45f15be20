/*
 * Checks that the map screen's view model ends its loading state when a facility fails to load.
 * The dependencies are built by hand on a fresh preferences store and the stub server. They are
 * lazy, so none of them is created before startServer has set api.base.url.
 */
package com.elvemex.halal.map_screen

import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.network.api.HalalMobileApi
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import datastore.DataStoreFactory
import errors.EventErrorHandler
import events.EventProcessor
import location.LocationProvider
import map.screen.MarkerClick
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import theme.ThemeRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapScreenViewModelTest {
    private lateinit var server: StubServer
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store by lazy { DataStoreFactory.create(app) }
    private val auth by lazy { AuthRepository(store, EventErrorHandler(EventProcessor())) }
    private val api by lazy { ApiRepository(HalalMobileApi(auth, EventErrorHandler(EventProcessor()), ThemeRepositoryImpl(app, store))) }
    private val viewModel by lazy { MapScreenViewModel(LocationProvider(app, store), auth, api, EventProcessor()) }

    @Before
    fun startServer() {
        server = StubServer().start(0)
        System.setProperty("api.base.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 400 rounds, each advancing the main looper 50 ms (20 s in all) and sleeping 25
        // ms of real time so work on other threads can finish before the next check.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun failedFacilityLoadEndsTheLoading() {
        viewModel.sendEvent(MarkerClick("no-such-facility"))
        // The selection is awaited first, so the loading check that follows cannot pass on the
        // state from before the click.
        waitFor { viewModel.state.value.selectedFacilityId == "no-such-facility" }
        waitFor { !viewModel.state.value.isLoading }
        assertNull(viewModel.state.value.facility)
    }
}
