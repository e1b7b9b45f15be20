package com.elvemex.halal.facility_card_screen

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.catalog.ViewUtils
import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import events.ErrorEvent
import events.FeedbackInReviewEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateFeedbackScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = FacilityBackend()
    private val model = CreateFeedbackScreenViewModel(backend.api, backend.events)
    private var closed = 0

    @After
    fun stop() = backend.stop()

    private fun showForm() {
        backend.signIn()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ViewUtils.CreateFeedbackScreen({ closed++ }, "f06", model)
        }
    }

    private fun hasFeedback() = runBlocking { (backend.api.isFeedbackExists("f06") as Result.Success).value.hasFeedback }

    @Test
    fun ratedReviewIsPostedTheNoticeShownAndTheScreenClosed() {
        showForm()
        compose.onAllNodes(hasClickAction())[3].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Красивая мечеть")
        compose.onNodeWithText("15/255").assertExists()
        compose.onNodeWithText("Send").performClick()
        backend.await { closed == 1 && backend.published.isNotEmpty() }
        assertEquals(listOf<Any>(FeedbackInReviewEvent.instance), backend.published)
        assertTrue(hasFeedback())
    }

    @Test
    fun reviewWithoutRatingIsRefusedWithoutNotice() {
        showForm()
        compose.onNodeWithText("Send").performClick()
        backend.await { backend.published.isNotEmpty() }
        assertTrue(backend.published.single() is ErrorEvent)
        assertEquals(0, closed)
        assertFalse(hasFeedback())
    }
}
