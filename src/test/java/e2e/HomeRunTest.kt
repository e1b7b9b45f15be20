package e2e

import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** The home screen as a new user sees it from the app's start, on the stub's seed data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    private fun back() = app.activity.onBackPressedDispatcher.onBackPressed()

    @Test
    fun newUserSeesBannersTheDefaultCityAndItsPrayersOnReturn() {
        app.start().await("Казань", "Ваш город Казань?")
        app.await { app.described("Рамадан: время ифтара в вашем городе") }
        // The carousel moves on to the second banner by itself, without a swipe.
        app.await { app.described("Новое кафе на Баумана") }
        // The first load stores the default city; the next one loads its prayer times.
        app.tap("Support").tap("Main").await { app.showsNextPrayerAt("03:21", "05:02", "11:54", "16:04", "18:44", "20:22") }
    }

    // SERVICES, FINANCE and the Search icon open their routes in CatalogRunTest, FinanceRunTest and
    // SearchRunTest.
    @Test
    fun cafeMosqueAndWorkTilesOpenTheirRoutes() {
        // The banners move the tiles down when they come.
        app.start().await { app.described("Рамадан: время ифтара в вашем городе") }
        app.tap("CAFE AND RESTAURANTS").await("Кафе «Бэлиш»", "Ресторан «Казан-Сарай»")
        back()
        app.await { app.described("Рамадан: время ифтара в вашем городе") }.tap("MOSQUES").await { app.described("Select a category") }
        // The WORK card opens nothing: home stays.
        app.tap("Main").tap("WORK").await("FINANCE")
    }

    @Test
    fun withTheStubDownTheLoadFailsAndPullToRefreshLoadsTheBannersOnceItIsBack() {
        val port = app.server.port
        app.server.stop()

        app.start().await("Казань").await { app.shown("Failed to connect", substring = true) }
        assertFalse(app.described("Рамадан: время ифтара в вашем городе"))

        app.server.start(port)
        compose.onAllNodes(isRoot()).onFirst().performTouchInput { swipeDown(startY = centerY / 2, endY = bottom) }
        app.await { app.described("Рамадан: время ифтара в вашем городе") }
    }

    @Test
    fun aGatewaysHtmlErrorPageFailsTheLoadWithItsStatus() {
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { exchange ->
            val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
            exchange.sendResponseHeaders(502, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        gateway.start()
        System.setProperty("api.base.url", "http://127.0.0.1:${gateway.address.port}/")
        try {
            app.start().await { app.shown("Bad Gateway") }
        } finally {
            gateway.stop(0)
        }
    }
}
