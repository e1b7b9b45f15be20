package com.elvemex.halal.facility_card_screen

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.compose.lambdas.CreateFeedbackContent
import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import events.ErrorEvent
import events.FeedbackInReviewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
class CreateFeedbackContentTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = FacilityBackend()
    private val model = CreateFeedbackScreenViewModel(backend.api, backend.events)
    private val effects = mutableListOf<Any>()

    @After
    fun stop() = backend.stop()

    private fun showForm() {
        backend.signIn()
        CoroutineScope(Dispatchers.Main).launch { model.effects.collect { effects += it } }
        val rating = mutableIntStateOf(0)
        val text = mutableStateOf("")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CreateFeedbackContent(PaddingValues(), rating, text, model, "f06")
        }
    }

    private fun hasFeedback() = runBlocking { (backend.api.isFeedbackExists("f06") as Result.Success).value.hasFeedback }

    @Test
    fun ratedReviewIsPostedAndTheNoticeShown() {
        showForm()
        compose.onAllNodes(hasClickAction())[3].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Красивая мечеть")
        compose.onNodeWithText("15/255").assertExists()
        compose.onNodeWithText("Send").performClick()
        backend.await { effects.isNotEmpty() && backend.published.isNotEmpty() }
        assertEquals(listOf<Any>(FeedbackInReviewEvent.instance), effects)
        assertEquals(listOf<Any>(FeedbackInReviewEvent.instance), backend.published)
        assertTrue(hasFeedback())
    }

    @Test
    fun reviewWithoutRatingIsRefusedWithoutNotice() {
        showForm()
        compose.onNodeWithText("Send").performClick()
        backend.await { backend.published.isNotEmpty() }
        assertTrue(backend.published.single() is ErrorEvent)
        assertTrue(effects.isEmpty())
        assertFalse(hasFeedback())
    }
}
