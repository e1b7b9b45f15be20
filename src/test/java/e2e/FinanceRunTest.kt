package e2e

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRun

/** The finance list, a bank's card and a product's text, reached from the home screen's FINANCE card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FinanceRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    /** The finance list from the home screen, once the banners of both are in: they move what is below them. */
    private fun finance() = app.start().await { app.described("Рамадан: время ифтара в вашем городе") }
        .tap("FINANCE").await { app.shown("ФД «Амаль»") && app.described("Финансы") }

    /** Swipes the list up until [text] shows; further pages load on the way. */
    private fun scrollTo(text: String) = app.await {
        app.shown(text) || false.also { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performTouchInput { swipeUp() } }
    }

    @Test
    fun financeListPagesThroughTheBanksAndOpensTheTappedOne() {
        finance()
        // The stub has twelve banks: the twelfth comes with the second page of ten.
        scrollTo("ТД «Сукук»")
        app.tap("ТД «Сукук»").await("Рассрочка без наценки")
    }

    @Test
    fun productTextOpensIntactAndTheSiteButtonOpensTheBanksSite() {
        finance().tap("ФД «Амаль»").await("Вклад «Сбережения»")
        app.tap("Вклад «Сбережения»").await("Доля вкладчика 60%\nВыплата раз в квартал")

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await("Вклад «Сбережения»")
        scrollTo("Bank website")
        app.tap("Bank website")
        val intent = shadowOf(app.activity).nextStartedActivity ?: shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://amal.example.com"), intent.data)
    }
}
