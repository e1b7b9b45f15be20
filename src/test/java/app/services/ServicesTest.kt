package app.services

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.network.api.HalalMobileApi
import app.services.screen.ErrorEffect
import app.services.screen.LoadDataAction
import app.services.screen.ServicesScreenContent
import app.services.screen.State
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import datastore.DataStoreFactory
import errors.EventErrorHandler
import events.EventProcessor
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import theme.ThemeRepositoryImpl

/** The services catalogue and a category's list against the stub server (its seed data). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class ServicesTest {
    private val compose = createComposeRule()

    // The compose rule's activity is not in the app's (unmerged) manifest: register it first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val activity = ComponentName(ctx, ComponentActivity::class.java)
                shadowOf(ctx.packageManager).addActivityIfNotPresent(activity)
                shadowOf(ctx.packageManager).addIntentFilterForActivity(activity,
                    IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
                base.evaluate()
            }
        }
    }.around(compose)

    private val server = StubServer().start(0)
    private val ctx: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    // As the DI graph builds it.
    private fun repository(): ApiRepository {
        System.setProperty("api.base.url", server.baseUrl)
        return ApiRepository(HalalMobileApi(
            AuthRepository(DataStoreFactory.create(ctx), EventErrorHandler(EventProcessor())),
            EventErrorHandler(EventProcessor()), ThemeRepositoryImpl(ctx, DataStoreFactory.create(ctx)),
        ))
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun top(text: String) = compose.onNodeWithText(text).getUnclippedBoundsInRoot().top

    @Test
    fun catalogueShowsGroupsAndBannerAndOpensCategory() {
        val model = ServicesScreenViewModel(repository())
        val opened = mutableListOf<Pair<String, String>>()
        @Suppress("UNCHECKED_CAST")
        compose.setContent {
            ServicesScreenContent({}, { _, _ -> }, model, 160f, rememberLazyGridState(), model.state as MutableState<State>,
                LocalContext.current) { id, type -> opened += id to type }()
        }
        // The first load waits half a second before its calls.
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        compose.waitUntil(20_000) { shown("Медицина") }
        compose.onNodeWithText("Красота").assertExists()
        compose.onNodeWithText("Туризм").assertDoesNotExist()
        compose.onNodeWithContentDescription("Скидка 10% на стрижку по пятницам").assertExists()
        compose.onNodeWithText(ctx.getString(R.string.more)).performClick()
        compose.waitUntil(20_000) { shown("Туризм") }
        compose.onNodeWithContentDescription("Туризм").performClick()
        assertEquals(listOf("c4" to "SERVICE"), opened)
    }

    @Test
    fun categoryListSortsByDistanceFromTheUserAndOpensFacility() {
        shadowOf(ctx).grantPermissions(ACCESS_FINE_LOCATION)
        val locations = LocationProvider(ctx, DataStoreFactory.create(ctx))
        val model = ServicesCategoryViewModel(locations, repository())
        val opened = mutableListOf<String>()
        compose.setContent { ServicesCategoryScreen("c2", FacilityType.SERVICE, { _, _ -> }, { opened += it }, {}, model) }
        compose.waitUntil(20_000) { shown("Салон красоты «Ляйсан»") && shown("Барбершоп «Борода»") }
        assertTrue(top("Барбершоп «Борода»") < top("Салон красоты «Ляйсан»"))

        // The user, in Almetyevsk next to the salon, sorts by distance before the first fix: the
        // list waits for it. The fix reaches the listener through the main looper.
        val manager = shadowOf(ctx.getSystemService(LocationManager::class.java))
        compose.onNodeWithText(ctx.getString(R.string.by_distance)).performClick()
        compose.waitUntil(20_000) { manager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 54.9; longitude = 52.31; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shown("Барбершоп «Борода»") && top("Салон красоты «Ляйсан»") < top("Барбершоп «Борода»")
        }
        compose.onNodeWithText("Салон красоты «Ляйсан»").performClick()
        assertEquals(listOf("f19"), opened)
    }

    @Test
    fun subCategoryWithoutFacilitiesShowsEmptyState() {
        val model = ServicesCategoryViewModel(LocationProvider(ctx, DataStoreFactory.create(ctx)), repository())
        compose.setContent { ServicesCategoryScreen("c3", FacilityType.SERVICE, { _, _ -> }, {}, {}, model) }
        compose.waitUntil(20_000) { shown("Магазин «Халяль Маркет»") && shown("Одежда") }
        compose.onNodeWithText("Одежда").performClick()
        compose.waitUntil(20_000) { shown(ctx.getString(R.string.favorite_not_found)) }
        compose.onNodeWithText("Магазин «Халяль Маркет»").assertDoesNotExist()
    }

    @Test
    fun failedCatalogueLoadEndsLoadingAndReportsError() {
        val model = ServicesScreenViewModel(repository())
        server.stop()
        val effects = mutableListOf<Any?>()
        CoroutineScope(Dispatchers.Main).launch { model.effects.collect { effects.add(it) } }
        model.sendEvent(LoadDataAction.instance)
        val state = { model.state.value as State }
        val until = System.currentTimeMillis() + 10_000
        while ((state().categoryLoader || state().bannerLoader || effects.size < 2) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertFalse(state().categoryLoader)
        assertFalse(state().bannerLoader)
        assertTrue(state().categories.isEmpty())
        assertEquals(2, effects.filterIsInstance<ErrorEffect>().size)
    }
}
