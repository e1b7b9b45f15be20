/*
 * Exercises the map tab through the osmdroid MapView found in the activity's view tree. Location
 * permissions are granted on the shadow Application, and a GPS fix near Kazan's centre is reported
 * again and again until markers appear. Markers are read as facility ids from the single
 * FacilityOverlay. A tap is made by zooming in, drawing the overlay offscreen and sending it a
 * synthetic touch at the marker's projected pixel. The tests cover type filtering, the marker's
 * sheet and favourite checked against the API, and the snackbar after a denied permission.
 */
package e2e

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.elvemex.halal.halal_component.halal_api.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overlays.FacilityOverlay
import testing.AppRun

/** The map tab from the app's start, at a location near Kazan's centre that the device reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MapRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)


    private val application: Application = ApplicationProvider.getApplicationContext()

    /** The device reports a position by the Kremlin, once the app listens. */
    private fun reportLocation() {
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix has no elapsed-realtime stamp, only a wall-clock time. Callers repeat the call
        // inside await, so a fix reaches the app once it listens.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7985
            longitude = 49.1060
            time = System.currentTimeMillis()
        })
    }

    /**
     * Depth-first search of the view tree: returns the first MapView found, or null if there is
     * none.
     */
    private fun mapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Searched again on every access, so it follows the activity's current view tree; it throws if
     * no MapView is present.
     */
    private val map get() = mapView(app.activity.window.decorView)!!
    /**
     * single() throws if there is not exactly one FacilityOverlay.
     */
    private val overlay get() = map.overlays.filterIsInstance<FacilityOverlay>().single()
    /**
     * Sorted ids, so comparing with a fixed list does not depend on overlay or item order.
     */
    private fun markers() = map.overlays.filterIsInstance<FacilityOverlay>().flatMap { it.items }.map { it.id }.sorted()

    /** Zooms in on the facility's marker, as far as it stands alone, and taps it. */
    private fun tapMarker(id: String) = compose.runOnUiThread {
        // Fails unless exactly one marker carries this id.
        val marker = overlay.items.single { it.id == id }
        // Zoom 18 centred on the marker keeps it apart from nearby ones, so the tap hits it alone.
        map.controller.setZoom(18.0)
        map.controller.setCenter(marker.position)
        // A marker answers taps where it was last drawn.
        overlay.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)), map, false)
        // Pixel of the marker's position under the new zoom and centre.
        val point = map.projection.toPixels(marker.position, null)
        val time = SystemClock.uptimeMillis()
        // A single ACTION_UP event, 10 pixels above the projected point, is sent straight to the
        // overlay's tap handler.
        overlay.onSingleTapConfirmed(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat() - 10, 0), map)
    }

    @Test
    fun markersFollowTheChosenTypesAndThePrayerStripShowsTheCitysTimes() {
        // Both permissions are granted before start, so opening the map tab does not end in a
        // denial.
        shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        app.start().tap("Map")
        // All types: every facility within 100 km.
        app.await {
            // Reporting inside the wait repeats the fix on each check, until the app listens and
            // loads markers.
            reportLocation()
            // Exact sorted list of ids for all types; f04 is not among them.
            markers() == listOf("f01", "f02", "f03", "f05", "f06", "f07", "f08", "f09", "f10", "f11")
        }
        // Prayer strip times for the city.
        app.await("03:21", "20:22")
        compose.onNodeWithContentDescription("Select a category").performClick()
        // Taps the four non-mosque types in the category sheet. After Apply, only the
        // mosque-related markers remain.
        for (type in listOf("Services", "Restaurant", "Cafe", "Fast food")) app.tap(type)
        app.tap("Apply")
        // Mosques bring the prayer rooms with them.
        app.await { markers() == listOf("f05", "f06", "f07") }
    }

    @Test
    fun tappedMarkerShowsItsFacilityAndTheFavouriteReachesTheServer() {
        app.signIn("+79990001122")
        shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        app.start().tap("Map")
        // Only f05 has to be loaded before the tap.
        app.await { reportLocation(); "f05" in markers() }
        tapMarker("f05")
        // The sheet shows the facility's name, address, rating and a review.
        app.await("Мечеть Кул Шариф", "г Казань, Кремль, д 13", "★ 4.9 (20)", "Ахмед ★ 5", "Красивейшая мечеть, чисто и спокойно.")
        // The sheet's handle offers its actions under the library's own descriptions.
        compose.onNode(SemanticsMatcher("expand label") { it.config.getOrNull(SemanticsActions.Expand)?.label.orEmpty().contains("Expand bottom sheet") }).assertExists()
        // The favourite button is found by its "not favorite" description.
        compose.onNodeWithContentDescription("not favorite").performClick()
        // Checks the server side through the API. The cast fails the wait if the call returns
        // anything but Success.
        app.await { runBlocking { (app.api.isFacilityFavorite("f05") as Result.Success).value.favorite } }
    }

    @Test
    fun deniedPermissionShowsTheSnackbarWithTheSettings() {
        // No permission is granted, so opening the tab leaves a permission request recorded on the
        // activity.
        app.start().tap("Map")
        // The last request the activity made, with its request code and permission names.
        val request = shadowOf(app.activity).lastRequestedPermission
        // Answers that request with the same code, and with every requested permission denied, one
        // result per permission.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PERMISSION_DENIED })
        app.await("Требуется разрешение", "Настройки")
    }
}
