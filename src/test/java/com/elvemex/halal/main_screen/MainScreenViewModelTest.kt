package com.elvemex.halal.main_screen

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.network.api.HalalMobileApi
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import datastore.DataStoreFactory
import errors.EventErrorHandler
import events.ErrorEvent
import events.EventProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.CityHolder
import location.LatLng
import location.LocationProvider
import main_screen.NoSavedCity
import mainscreen.MainScreenEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import theme.ThemeRepositoryImpl

/** The home screen's view model against the stub server, built as the app's DI builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenViewModelTest {
    private val server = StubServer().start(0)
    private val ctx: Application = ApplicationProvider.getApplicationContext()
    private val events = EventProcessor()
    private lateinit var location: LocationProvider
    private lateinit var viewModel: MainScreenViewModel
    private val effects = mutableListOf<Any?>()

    @Before
    fun setUp() {
        System.setProperty("api.base.url", server.baseUrl)
        val store = DataStoreFactory.create(ctx)
        runBlocking { store.edit { it.clear() } }
        val api = HalalMobileApi(AuthRepository(store, EventErrorHandler(events)), EventErrorHandler(events), ThemeRepositoryImpl(ctx, store))
        location = LocationProvider(ctx, store)
        viewModel = MainScreenViewModel(ApiRepository(api), events, location)
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.effects.collect { effects += it } }
        scope.launch { events.publicEffectFlow.collect { effects += it } }
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun loadShowsMainPageBannersAndPrayersOfSavedCity() {
        runBlocking { location.fetchCity(CityHolder("92224aac-b02e-471c-a991-7f4fa67e9fc6", "0c089b04-099e-4e0e-955a-6bf1ce525f1a", LatLng(55.74, 52.4), "Набережные Челны")) }
        viewModel.sendEvent(MainScreenEvents.load)
        waitFor { viewModel.state.value.prayers != null && viewModel.state.value.banners.isNotEmpty() }

        assertEquals(listOf("b1", "b2"), viewModel.state.value.banners.map { it.id })
        assertFalse(viewModel.state.value.isLoading)
        assertTrue(viewModel.state.value.prayers!!.nextTime!!.matches(Regex("\\d\\d:\\d\\d")))
        assertTrue(effects.isEmpty())
    }

    @Test
    fun newUserGetsKazanStoredAndIsAskedAboutTheCity() {
        viewModel.sendEvent(MainScreenEvents.load)
        val savedCity = { runBlocking { location.createCityQuery().first() } }
        waitFor { NoSavedCity in effects && savedCity() != null }

        assertEquals("Казань", savedCity()!!.city)
        assertNull(viewModel.state.value.prayers)
    }

    @Test
    fun refreshLoadsBannersAgainAndClearsTheFlag() {
        viewModel.sendEvent(MainScreenEvents.refresh)
        waitFor { viewModel.state.value.banners.isNotEmpty() }

        assertEquals(2, viewModel.state.value.banners.size)
        assertFalse(viewModel.state.value.refreshing.value)
    }

    @Test
    fun failedLoadReportsTheErrorAndKeepsTheScreen() {
        runBlocking { location.fetchCity(CityHolder("93b3df57-4c89-44df-ac42-96f05e9cd3b9", "0c089b04-099e-4e0e-955a-6bf1ce525f1a", LatLng(55.78, 49.12), "Казань")) }
        server.stop()
        viewModel.sendEvent(MainScreenEvents.load)
        waitFor { effects.count { it is ErrorEvent } >= 2 }

        assertTrue(viewModel.state.value.banners.isEmpty())
        assertTrue(viewModel.state.value.isLoading)
        assertNull(viewModel.state.value.prayers)
    }
}
