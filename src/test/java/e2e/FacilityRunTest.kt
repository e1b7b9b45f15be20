package e2e

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import com.elvemex.halal.halal_component.halal_api.result.Result
import dagger.hilt.internal.GeneratedComponentManagerHolder
import events.ErrorEvent
import events.EventProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** The facility card, its reviews and a new review, reached from the home screen's cafe tile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FacilityRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    /** What the app's event bus published (events and errors), from the time of the call. */
    private fun published(): List<Any> {
        val bus = ((ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder)
            .generatedComponent() as SingletonComponentImpl).eventBusServiceProvider.get() as EventProcessor
        val seen = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Main).launch { bus.publicEventFlow.collect { seen += it!! } }
        CoroutineScope(Dispatchers.Main).launch { bus.publicEffectFlow.collect { seen += it!! } }
        return seen
    }

    /** From the start to the card of [title] in the cafes and restaurants list, each list's banners awaited: they move what is below them. */
    private fun openCard(title: String) = app.start().await { app.described("Рамадан: время ифтара в вашем городе") }
        .tap("CAFE AND RESTAURANTS").await { app.described("Бизнес-ланч от 350 ₽") }.tap(title)

    /** The card's favourite toggle: the right one of the top bar's two icons (the first clickable row). */
    private fun tapFavourite() {
        val buttons = compose.onAllNodes(hasClickAction())
        val nodes = buttons.fetchSemanticsNodes()
        val shown = nodes.filter { !it.boundsInRoot.isEmpty }
        val bar = shown.filter { it.boundsInRoot.top == shown.minOf { n -> n.boundsInRoot.top } }
        buttons[nodes.indexOf(bar.maxBy { it.boundsInRoot.left })].performClick()
        compose.mainClock.advanceTimeBy(500)
    }

    /** Swipes the screen's vertical scroller up until [done] holds. */
    private fun swipeUntil(done: () -> Boolean) = app.await {
        done() || false.also { compose.onNode(hasScrollAction() and vertical).performTouchInput { swipeUp() } }
    }

    private val vertical = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    private fun isFavourite(id: String) = runBlocking { (app.api.isFacilityFavorite(id) as Result.Success).value.favorite }

    @Test
    fun cardShowsTheFacilityAndItsReviewsAndTogglesTheFavourite() {
        app.signIn("+79990001122")
        openCard("Кафе «Бэлиш»").await("г Казань, ул Баумана, д 36", "Айгуль", "12.09.2024")
        tapFavourite()
        app.await { isFavourite("f01") }
    }

    @Test
    fun allReviewsPageThroughTheFacilitysReviews() {
        // Ресторан «Казан-Сарай» has twelve reviews: a page of ten, then two.
        openCard("Ресторан «Казан-Сарай»").await("More")
        swipeUntil { compose.onAllNodesWithText("More").fetchSemanticsNodes().any { !it.boundsInRoot.isEmpty } }
        app.tap("More").await("Зульфия", "01.12.2024")
        swipeUntil { app.shown("Ильдар") }
        app.await("30.08.2024")
    }

    @Test
    fun reviewIsPostedWithItsNoticeAndASecondIsRefused() {
        app.signIn("+79990001122")
        openCard("Шаурма «Восток»").tap("Leave feedback").await("Send")
        val seen = published()
        // No rating: the server refuses the review and the form stays.
        app.tap("Send").await { seen.any { it is ErrorEvent } }
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Быстро и вкусно")
        app.tap("Send").await("Ваш отзыв отправлен на модерацию")
        app.await("Leave feedback").tap("Leave feedback").await("Вы уже оставили отзыв.")
        assertFalse(app.shown("Send"))
        // Back home, no empty event sheet lies over the bottom bar: its tabs still answer.
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.await { !app.shown("Вы уже оставили отзыв.") }.tap("Favourites").await("No favourites yet")
    }

}

