package com.elvemex.halal.finance_feature

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.finance.ui.FinanceScreen
import app.screens.FinanceCardScreen
import com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import testing.AppGraph
import testing.composeRule
import testing.waitForText
import theme.ThemeRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinanceScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rule = composeRule(compose)

    private val graph = AppGraph(StubServer(seededBanks()).start(0))

    @After
    fun stop() = graph.server.stop()

    /** The stub's data with twelve banks (two pages of ten) and a product text holding % and a line break. */
    private fun seededBanks(): File {
        val data = Json.parseToJsonElement(File("stubs/data.json").readText()).jsonObject
        val first = data.getValue("banks").jsonArray[0].jsonObject
        val product = JsonObject(mapOf("title" to JsonPrimitive("Вклад «Сбережения»"), "description" to JsonPrimitive("Доход по сделкам"),
            "detailed" to JsonPrimitive("Доход до 5%\nв год"), "productType" to JsonPrimitive("STANDARD")))
        val banks = (1..12).map { n ->
            JsonObject(first + mapOf("id" to JsonPrimitive("bank$n"), "shortName" to JsonPrimitive("Банк $n"),
                "products" to JsonArray(first.getValue("products").jsonArray + product)))
        }
        return File.createTempFile("banks", ".json").apply { writeText(JsonObject(data + ("banks" to JsonArray(banks))).toString()) }
    }

    @Test
    fun financeListPagesThroughTheBanksAndOpensTheTappedOne() {
        var opened: String? = null
        val vm = FinanceScreenViewModel(graph.repository, ThemeRepositoryImpl(graph.ctx, datastore.DataStoreFactory.create(graph.ctx)))
        compose.setContent { FinanceScreen(vm, onBankClick = { opened = it }, onBack = {}) }

        compose.waitForText("Банк 1")
        // The twelfth bank comes with the second page.
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Банк 12")) }.isSuccess
        }
        compose.onNodeWithText("Банк 12").performClick()
        assertEquals("bank12", opened)
    }

    @Test
    fun bankCardOpensAProductsTextIntactAndTheBanksSite() {
        var description: Pair<String, String>? = null
        val vm = BankCardScreenViewModel(graph.repository)
        compose.setContent { FinanceCardScreen("bank3", { text, title -> description = text to title }, {}, vm) }

        compose.waitForText("Вклад «Сбережения»")
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Вклад «Сбережения»"))
        compose.onNodeWithText("Вклад «Сбережения»").performClick()
        assertEquals("Доход до 5%\nв год" to "Вклад «Сбережения»", description)

        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Bank website"))
        compose.onNodeWithText("Bank website").performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://amal.example.com"), intent.data)
    }

    @Test
    fun anUnknownBankLeavesTheCardEmpty() {
        val vm = BankCardScreenViewModel(graph.repository)
        compose.setContent { FinanceCardScreen("no-such-bank", { _, _ -> }, {}, vm) }

        compose.waitForIdle()
        Thread.sleep(1000)
        compose.waitForIdle()
        assertEquals(null, vm.state.value.bank)
        compose.onNodeWithText("Bank website").assertDoesNotExist()
    }
}
