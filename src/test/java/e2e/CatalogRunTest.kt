/*
 * Runs the services catalogue under Robolectric at a fixed screen size, with AppRun driving the
 * app on top of an empty Compose rule. The tests check the list's order before and after a
 * simulated GPS fix, narrowing by sub-category, and opening a facility. They also check the empty
 * state and that the GPS request added by "By distance" is removed once the screen is left.
 * Location permission is granted on the shadow Application, and the fix goes through
 * ShadowLocationManager only after the app has registered a GPS request.
 */
package e2e

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRun

/** The services catalogue and a category's list, reached from the home screen's SERVICES tile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CatalogRunTest {
    /**
     * Order 0 makes the Compose rule the outer one, so it is set up before AppRun, which is built
     * on it, runs.
     */
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)
    private val ctx: Application = ApplicationProvider.getApplicationContext()

    /** The home screen once its banners are in: they move the tiles down when they come. */
    private fun home() = app.start().await { app.described("Рамадан: время ифтара в вашем городе") }

    /**
     * Top edge, in root coordinates, of the first node whose text is exactly text; a smaller value
     * means higher on screen. Unclipped bounds still give a position for a row that is partly
     * scrolled out.
     */
    private fun top(text: String) = compose.onAllNodes(hasText(text)).onFirst().getUnclippedBoundsInRoot().top

    @Test
    fun categorySortsByDistanceFromTheUserNarrowsBySubCategoryAndOpensAFacility() {
        // Fine location is granted on the application before the sort needs a GPS request.
        shadowOf(ctx).grantPermissions(ACCESS_FINE_LOCATION)
        home().tap("SERVICES").await { app.shown("Медицина") && app.shown("Красота") && app.described("Скидка 10% на стрижку по пятницам") }

        // The category's list, its sub-categories and its banner.
        app.tap("Красота").await { listOf("Барбершоп «Борода»", "Салон красоты «Ляйсан»", "Барбершопы").all(app::shown) && app.described("Скидка 10% на стрижку по пятницам") }
        // Default order with no location yet: the barbershop row lies above the salon row.
        check(top("Барбершоп «Борода»") < top("Салон красоты «Ляйсан»"))
        // The user stands in Almetyevsk, next to the salon; the fix reaches the app once it asks.
        app.tap("By distance")
        val locations = shadowOf(ctx.getSystemService(LocationManager::class.java))
        // A simulated fix is only worth sending once a GPS request is registered, so the test
        // waits until one exists.
        app.await { locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Both wall-clock and elapsed-realtime stamps are set to now, so the fix carries
            // current times rather than zeros.
            latitude = 54.9; longitude = 52.31; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // At 54.9, 52.31 the order flips: the salon now lies above the barbershop. Also checking
        // that the barbershop is shown keeps the wait from passing while the list is missing.
        app.await { app.shown("Барбершоп «Борода»") && top("Салон красоты «Ляйсан»") < top("Барбершоп «Борода»") }

        // The sub-category leaves only the barbershop.
        app.tap("Барбершопы").await { !app.shown("Салон красоты «Ляйсан»") && app.shown("Барбершоп «Борода»") }
        app.tap("Барбершоп «Борода»").await { app.shown("оформление бороды по сунне", substring = true) }
    }

    @Test
    fun emptySubCategoryShowsTheEmptyState() {
        // await with texts waits until each of them is shown; both the shop and the empty
        // sub-category must be present before the tap.
        home().tap("SERVICES").await { app.described("Скидка 10% на стрижку по пятницам") }.tap("More").tap("SHOPS").tap("Магазины").await("Магазин «Халяль Маркет»", "Одежда")
        // The empty sub-category shows the "No favourites yet" text, and the shop's row is gone.
        app.tap("Одежда").await { app.shown("No favourites yet") && !app.shown("Магазин «Халяль Маркет»") }
    }

    @Test
    fun leavingTheCategoryStopsItsLocationUpdates() {
        shadowOf(ctx).grantPermissions(ACCESS_FINE_LOCATION)
        // Each screen's banner is awaited first: one that comes mid-tap moves the row under the finger.
        home().tap("SERVICES").await { app.shown("Красота") && app.described("Скидка 10% на стрижку по пятницам") }
        val locations = shadowOf(ctx.getSystemService(LocationManager::class.java))
        // Baseline count of GPS requests before this test's own sort.
        val before = locations.getLocationRequests(LocationManager.GPS_PROVIDER).size
        app.tap("Красота").await { app.described("Скидка 10% на стрижку по пятницам") }.tap("By distance")
        app.await { locations.getLocationRequests(LocationManager.GPS_PROVIDER).size > before }
        // Back goes through the activity's dispatcher directly, as a system back would.
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Returning to the baseline count means the category's request was removed when the screen
        // was left.
        app.await { locations.getLocationRequests(LocationManager.GPS_PROVIDER).size == before }
    }
}
