/*
 * Runs facility search end to end against the stub server. Each test starts the app through
 * AppRun, opens search from the home screen's Search icon, types a query and submits it with the
 * keyboard action, then polls the semantics tree in app.await until the expected text appears. The
 * first test pages through the results, re-sorts them by rating, opens one and, after going back,
 * finds the query in the search history. The second checks the screen shown for a query with no
 * match. The helpers use fetchSemanticsNodes rather than assertions, so a miss gives false and can
 * be retried.
 */
package e2e

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

/** Facility search, reached from the home screen's Search icon. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchRunTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    /**
     * Order 1 puts AppRun inside the compose rule, so the stub server starts after the compose
     * rule is set up and stops before it is torn down.
     */
    @get:Rule(order = 1)
    val app = AppRun(compose)

    /**
     * A substring match finds a title inside a card's longer merged text.
     */
    private fun shownPart(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * This is the first node that supports scroll-to-index, taken here as the results list;
     * scrolls and swipes go through it.
     */
    private fun results() = compose.onAllNodes(hasScrollToIndexAction()).onFirst()

    // Result cards carry their rating's star.
    private fun firstResultIs(title: String) =
        compose.onAllNodes(hasClickAction() and hasText("\u2605", substring = true)).fetchSemanticsNodes().firstOrNull()
            ?.let { node -> compose.onAllNodes(hasClickAction() and hasText(title, substring = true)).fetchSemanticsNodes().any { it.id == node.id } } == true

    /** Types [query] into the search screen opened from home. */
    private fun search(query: String) {
        // start() already waits for the bottom bar, but the Search icon is still polled for before
        // it is clicked.
        app.start().await { compose.onAllNodes(hasContentDescription("Search")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Search")).onFirst().performClick()
        // The search screen counts as open once a text input exists; onNode then needs exactly one
        // such node, or the input calls fail.
        app.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(query)
        // The keyboard action submits the query, and that is what starts the search.
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun typedQueryShowsPagedResultsSortsThemKeepsHistoryAndOpensOne() {
        search("Казань")
        // Eleven facilities match: ten on the first page, the eleventh on the second.
        // The banners come above the results and move them down.
        app.await { firstResultIs("Ресторан «Идель»") && app.shown("Рамадан: время ифтара в вашем городе") }
        // Each failed poll swipes the list up once and returns false, so await keeps scrolling
        // until the eleventh match appears. With the stub's page size of 10, page 0 holds ten
        // matches with hasNext true, and only a page 1 request shows this one.
        app.await { shownPart("Мечеть Марджани") || false.also { results().performTouchInput { swipeUp() } } }

        // This returns the list to its top before the sort controls are used.
        results().performScrollToIndex(0)
        app.tap("Without sorting").tap("By rating").tap("Apply")
        // The list reloads after sorting, so it is scrolled to the top on every poll. With RATING
        // and no direction, the stub sorts by descending rating.
        app.await { results().performScrollToIndex(0); firstResultIs("Мечеть Кул Шариф") }
        compose.onAllNodes(hasClickAction() and hasText("Мечеть Кул Шариф", substring = true)).onFirst().performClick()
        app.await { shownPart("Главная мечеть республики") }

        // Back on the results, the search bar offers the query from its history.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performClick()
        // This excludes the text field itself, so a match must be a history entry showing the
        // query.
        app.await { compose.onAllNodes(hasText("Казань") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun queryWithNoMatchShowsNotFound() {
        search("zzz")
        // This waits for the text the screen shows when the search finds nothing.
        app.await("No favourites yet")
    }
}
