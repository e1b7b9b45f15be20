package com.elvemex.halal.main_screen

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.catalog.ViewUtils
import app.network.api.HalalMobileApi
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import datastore.DataStoreFactory
import errors.EventErrorHandler
import events.ErrorEvent
import events.EventProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.CityHolder
import location.LatLng
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import theme.ThemeRepositoryImpl

/** The home screen drawn by ViewUtils.MainScreen with its view model on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class MainScreenTest {
    // The compose rule's activity is not in the app's manifest, so it is registered first.
    @get:Rule(order = 0)
    val activity = object : ExternalResource() {
        override fun before() {
            val ctx: Application = ApplicationProvider.getApplicationContext()
            val component = ComponentName(ctx, ComponentActivity::class.java)
            shadowOf(ctx.packageManager).addActivityIfNotPresent(component)
            shadowOf(ctx.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()
    private val server = StubServer().start(0)
    private val events = EventProcessor()
    private val errors = mutableListOf<Any?>()
    private val opened = mutableListOf<String>()
    private lateinit var viewModel: MainScreenViewModel

    @Before
    fun setUp() {
        System.setProperty("api.base.url", server.baseUrl)
        val ctx: Application = ApplicationProvider.getApplicationContext()
        val store = DataStoreFactory.create(ctx)
        val location = LocationProvider(ctx, store)
        runBlocking {
            store.edit { it.clear() }
            location.fetchCity(CityHolder("92224aac-b02e-471c-a991-7f4fa67e9fc6", "0c089b04-099e-4e0e-955a-6bf1ce525f1a", LatLng(55.74, 52.4), "Набережные Челны"))
        }
        val api = HalalMobileApi(AuthRepository(store, EventErrorHandler(events)), EventErrorHandler(events), ThemeRepositoryImpl(ctx, store))
        viewModel = MainScreenViewModel(ApiRepository(api), events, location)
        CoroutineScope(Dispatchers.Main.immediate).launch { events.publicEffectFlow.collect { errors += it } }
        // The banners' shimmer runs for ever, so frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            MaterialTheme {
                ViewUtils.MainScreen(
                    { opened += "services" }, { id, type -> opened += "category $id $type" }, { query, type -> opened += "search $query $type" },
                    { opened += "map $it" }, { opened += "finance" }, viewModel,
                )
            }
        }
        waitFor { viewModel.state.value.prayers != null && viewModel.state.value.banners.isNotEmpty() }
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(10)
        }
        compose.mainClock.advanceTimeBy(200)
    }

    @Test
    fun showsCityBannersPrayerAndTilesThatOpenTheirRoutes() {
        compose.onNodeWithText("Набережные Челны").assertExists()
        compose.onNodeWithContentDescription("Рамадан: время ифтара в вашем городе").assertExists()
        compose.onNodeWithText("next prayer").assertExists()
        compose.onNodeWithText("SERVICES").performClick()
        compose.onNodeWithText("CAFE AND RESTAURANTS").performClick()
        compose.onNodeWithText("MOSQUES").performClick()
        compose.onNodeWithText("FINANCE").performClick()
        compose.onNodeWithText("WORK").performClick()
        compose.onNodeWithContentDescription("Search").performClick()

        assertEquals(listOf("services", "category  CAFE", "map MOSQUE", "finance", "search  NONE"), opened)
    }

    @Test
    fun pullToRefreshLoadsAgainAndAFailedLoadIsReported() {
        server.stop()
        compose.onRoot().performTouchInput { swipeDown(startY = centerY / 2, endY = bottom) }
        waitFor { errors.any { it is ErrorEvent } }

        assertEquals(2, viewModel.state.value.banners.size)
    }
}
