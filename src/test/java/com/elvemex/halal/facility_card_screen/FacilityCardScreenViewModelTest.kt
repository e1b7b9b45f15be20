package com.elvemex.halal.facility_card_screen

import android.app.Application
import app.facility.CreateFeedback
import app.facility.OpenFeedback
import app.facility.SetFavorite
import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import events.ErrorEvent
import events.FeedbackInReviewEvent
import feedback.SendFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacilityCardScreenViewModelTest {
    private val backend = FacilityBackend()
    private val model = FacilityCardScreenViewModel(backend.api, backend.auth, backend.events)
    private val effects = mutableListOf<Any>()

    init {
        CoroutineScope(Dispatchers.Main).launch { model.effects.collect { effects += it } }
    }

    @After
    fun stop() = backend.stop()

    private fun isFavorite(id: String) = runBlocking { (backend.api.isFacilityFavorite(id) as Result.Success).value.favorite }

    @Test
    fun favouriteToggleChangesTheUsersFavourites() {
        backend.signIn()
        model.sendEvent(SetFavorite("f02", false))
        backend.await { model.state.value.isFavorite }
        assertTrue(isFavorite("f02"))

        model.sendEvent(SetFavorite("f02", true))
        backend.await { !model.state.value.isFavorite }
        assertFalse(isFavorite("f02"))
    }

    @Test
    fun reviewIsPostedOnceAndASecondIsRefused() {
        backend.signIn()
        model.sendEvent(CreateFeedback("f04"))
        backend.await { effects.isNotEmpty() }
        assertEquals(listOf<Any>(OpenFeedback), effects)

        val create = CreateFeedbackScreenViewModel(backend.api, backend.events)
        val createEffects = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Main).launch { create.effects.collect { createEffects += it } }
        create.sendEvent(SendFeedback("f04", "Вкусно и чисто", 5))
        backend.await { createEffects.isNotEmpty() && backend.published.isNotEmpty() }
        assertEquals(listOf<Any>(FeedbackInReviewEvent.instance), createEffects)
        assertEquals(listOf<Any>(FeedbackInReviewEvent.instance), backend.published)

        model.sendEvent(CreateFeedback("f04"))
        backend.await { backend.published.size == 2 }
        assertEquals(ErrorEvent("Вы уже оставили отзыв."), backend.published[1])
        assertEquals(1, effects.size)
    }
}
