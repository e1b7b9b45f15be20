package com.elvemex.halal.map_screen

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.network.api.HalalMobileApi
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import datastore.DataStoreFactory
import errors.EventErrorHandler
import events.EventProcessor
import kotlinx.coroutines.runBlocking
import location.CityHolder
import location.LatLng
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overlays.FacilityOverlay
import stubs.StubServer
import theme.ThemeRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubServer
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        server = StubServer().start(0)
        System.setProperty("api.base.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    /** The view model as the DI graph builds it, for a user whose saved city is Kazan. */
    private fun viewModel(): MapScreenViewModel {
        val store = DataStoreFactory.create(app)
        val errors = EventErrorHandler(EventProcessor())
        val auth = AuthRepository(store, errors)
        val api = ApiRepository(HalalMobileApi(auth, errors, ThemeRepositoryImpl(app, store)))
        val locations = LocationProvider(app, store)
        runBlocking {
            locations.fetchCity(
                CityHolder("93b3df57-4c89-44df-ac42-96f05e9cd3b9", "0c089b04-099e-4e0e-955a-6bf1ce525f1a", LatLng(55.7823547, 49.1242266), "Казань"),
            )
        }
        return MapScreenViewModel(locations, auth, api, EventProcessor())
    }

    private fun show(viewModel: MapScreenViewModel, registry: ActivityResultRegistry? = null): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            if (registry == null) {
                MapScreen(viewModel) {}
            } else {
                val owner = object : ActivityResultRegistryOwner {
                    override val activityResultRegistry: ActivityResultRegistry = registry
                }
                CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) { MapScreen(viewModel) {} }
            }
        }
        return activity
    }

    private fun mapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
        else -> null
    }

    private fun markerIds(activity: Activity): List<String> =
        mapView(activity.window.decorView)!!.overlays.filterIsInstance<FacilityOverlay>().flatMap { it.items }.map { it.id }.sorted()

    /**
     * Waits with the main looper running, where the view model's coroutines run; their state writes
     * are announced to the composition here, as the app's frame loop does.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Snapshot.sendApplyNotifications()
        condition()
    }

    private fun waitForMarkers(activity: Activity, ids: List<String>) = waitFor { markerIds(activity) == ids }

    @Test
    fun markersFollowTheChosenTypes() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val activity = show(viewModel())
        // All types: every facility within 100 km of Kazan.
        waitForMarkers(activity, listOf("f01", "f02", "f03", "f05", "f06", "f07", "f08", "f09", "f10", "f11"))
        // Fajr and the rest of the city's prayer times are in the strip.
        compose.onNodeWithText("03:21").assertExists()

        compose.onNodeWithContentDescription("Select a category").performClick()
        for (type in listOf("Services", "Restaurant", "Cafe", "Fast food")) compose.onNodeWithText(type).performClick()
        compose.onNodeWithText("Apply").performClick()
        // Mosques bring the prayer rooms with them.
        waitForMarkers(activity, listOf("f05", "f06", "f07"))
    }

    @Test
    fun tappedMarkerShowsItsFacility() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val activity = show(viewModel())
        waitFor { "f05" in markerIds(activity) }
        compose.runOnUiThread {
            val map = mapView(activity.window.decorView)!!
            val overlay = map.overlays.filterIsInstance<FacilityOverlay>().single()
            val mosque = overlay.items.single { it.id == "f05" }
            // Only this marker stays on screen, so the tap cannot land on a group.
            overlay.items.retainAll(listOf(mosque))
            // A marker answers taps where it was last drawn.
            overlay.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)), map, false)
            val point = map.projection.toPixels(mosque.position, null)
            val time = SystemClock.uptimeMillis()
            val tap = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat() - 10, 0)
            overlay.onSingleTapConfirmed(tap, map)
        }
        waitFor { compose.onAllNodesWithText("Мечеть Кул Шариф").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Leave feedback").assertExists()
    }

    @Test
    fun deniedPermissionOffersTheSettings() {
        val denying = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                val permissions = input as Array<*>
                dispatchResult(
                    requestCode,
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions.map { it as String }.toTypedArray())
                        .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, IntArray(permissions.size) { -1 }),
                )
            }
        }
        show(viewModel(), denying)
        waitFor { compose.onAllNodesWithText("Требуется разрешение").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Настройки").assertExists()
    }
}
