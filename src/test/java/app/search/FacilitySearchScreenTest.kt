package app.search

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.network.api.HalalMobileApi
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.mobile.R
import com.elvemex.halal.search_screen.SearchScreenViewModel
import datastore.DataStoreFactory
import errors.EventErrorHandler
import events.EventProcessor
import history.SearchHistoryStore
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import theme.ThemeRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacilitySearchScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer().start(0)
    private lateinit var ctx: Context
    private lateinit var viewModel: SearchScreenViewModel

    @Before
    fun setUp() {
        System.setProperty("api.base.url", server.baseUrl)
        ctx = ApplicationProvider.getApplicationContext()
        val repository = ApiRepository(HalalMobileApi(
            AuthRepository(DataStoreFactory.create(ctx), EventErrorHandler(EventProcessor())),
            EventErrorHandler(EventProcessor()),
            ThemeRepositoryImpl(ctx, DataStoreFactory.create(ctx)),
        ))
        viewModel = SearchScreenViewModel(repository, EventProcessor(), LocationProvider(ctx, DataStoreFactory.create(ctx)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun SemanticsNodeInteractionsProvider.firstFacility() =
        onAllNodes(hasClickAction() and hasText("\u2605", substring = true)).onFirst()

    @Test
    fun typedQueryShowsPagedResultsSortsThemKeepsHistoryAndOpensOne() {
        var query by mutableStateOf("")
        var opened: String? = null
        show {
            FacilitySearchScreen(query, FacilityType.NONE, { text, _ -> query = text }, { opened = it }, {}, viewModel)
        }
        compose.onNode(hasSetTextAction()).performTextInput("Казань")
        compose.onNode(hasSetTextAction()).performImeAction()

        // Eleven facilities match: ten on the first page, the eleventh on the second.
        waitForText("Ресторан «Идель»")
        compose.firstFacility().assert(hasText("Ресторан «Идель»", substring = true))
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Мечеть Марджани", substring = true))

        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToIndex(0)
        compose.onNodeWithText(ctx.getString(R.string.sort_none)).performClick()
        compose.onNodeWithText(ctx.getString(R.string.by_rate)).performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToIndex(0)
            compose.onAllNodes(hasClickAction() and hasText("Мечеть Кул Шариф", substring = true)).fetchSemanticsNodes()
                .firstOrNull()?.let { compose.firstFacility().fetchSemanticsNode().id == it.id } == true
        }

        assertEquals(listOf("Казань"), SearchHistoryStore(ctx).history())
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasText("Казань") and !hasSetTextAction()).assertExists()

        compose.onNode(hasSetTextAction()).performImeAction()
        compose.onNodeWithText("Мечеть Кул Шариф", substring = true).performClick()
        assertEquals("f05", opened)
    }

    @Test
    fun queryWithNoMatchShowsNotFound() {
        show { FacilitySearchScreen("zzz", FacilityType.NONE, { _, _ -> }, {}, {}, viewModel) }
        waitForText(ctx.getString(R.string.favorite_not_found))
    }
}
