package com.elvemex.halal.facility_card_screen

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.hasText
import com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel
import facility.FacilityScreens
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacilityScreensTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: FacilityBackend

    @After
    fun stop() = backend.stop()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    private fun waitForText(text: String) = backend.await {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun cardShowsTheFacilityAndItsFirstFeedback() {
        backend = FacilityBackend()
        val opened = mutableListOf<String>()
        show {
            FacilityScreens.FacilityDetail("f01", { opened += it }, {}, {}, FacilityCardScreenViewModel(backend.api, backend.auth, backend.events))
        }
        waitForText("Кафе «Бэлиш»")
        waitForText("Айгуль")
        compose.onNodeWithText("12.09.2024").assertExists()
        compose.onNodeWithText("More").performScrollTo().performClick()
        assertEquals(listOf("f01"), opened)
    }

    @Test
    fun feedbackListPagesThroughAllReviews() {
        // 25 more reviews of f05, one a day back from 2024-08-31, so three pages of ten.
        val data = Json.parseToJsonElement(File("stubs/data.json").readText()).jsonObject
        val extra = (1..25).map { n ->
            buildJsonObject {
                put("id", "fbx$n"); put("facilityId", "f05"); put("clientName", "Гость $n"); put("rating", 4)
                put("status", "PUBLISHED"); put("createdDate", java.time.LocalDate.of(2024, 8, 31).minusDays(n.toLong()).atTime(10, 0).toString())
                put("comment", "Отзыв $n")
            }
        }
        val file = File.createTempFile("data", ".json").apply { deleteOnExit() }
        file.writeText(JsonObject(data + ("feedback" to JsonArray(data.getValue("feedback").jsonArray + extra))).toString())
        backend = FacilityBackend(file)
        show { FacilityScreens.FacilityList("f05", {}, FeedbackScreenViewModel(backend.api)) }
        waitForText("Гость 1")
        // Each swipe moves the list on; the pages after the first load as the end comes near.
        backend.await {
            compose.onNode(hasScrollAction()).performTouchInput { swipeUp() }
            compose.onAllNodes(hasText("Гость 25")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("06.08.2024").assertExists()
    }
}
