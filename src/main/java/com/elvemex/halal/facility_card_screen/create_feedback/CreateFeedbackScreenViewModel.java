/*
 * Submits a user's feedback for a facility. handleEvent forwards every FeedbackEvent to
 * submitFeedback, which acts only on SendFeedback. It copies the facility id, text and rating out
 * of the event and launches SendFeedbackCoroutine on the viewModelScope with them. That coroutine
 * receives this ViewModel and so can reach the repository and event bus kept in its fields.
 */
package com.elvemex.halal.facility_card_screen.create_feedback;

import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import app.viewmodel.BaseViewModel;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import events.EventHandler;

import feedback.FeedbackEvent;
import feedback.SendFeedback;
import feedback.SendFeedbackCoroutine;

import kotlinx.coroutines.flow.StateFlowKt;

import reviews.FeedbackScreenState;

@HiltViewModel
public final class CreateFeedbackScreenViewModel extends BaseViewModel<FeedbackEvent, FeedbackScreenState> {
    public final ApiRepository apiRepository;
    public final EventHandler eventBus;

    public CreateFeedbackScreenViewModel(ApiRepository apiRepository, EventHandler eventBusService) {
        Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
        this.apiRepository = apiRepository;
        this.eventBus = eventBusService;
    }

    @Override
    public final void handleEvent(FeedbackEvent event) {
        // The null check on the event happens in submitFeedback, not here.
        submitFeedback(event);
    }

    @Override
    public final FeedbackScreenState initialState() {
        // Each instance gets its own MutableStateFlow with empty PagingData.
        return new FeedbackScreenState(StateFlowKt.MutableStateFlow(PagingData.Companion.empty()), true);
    }

    public final void submitFeedback(FeedbackEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof SendFeedback) {
            SendFeedback feedback = (SendFeedback) event;
            String facilityId = feedback.facilityId;
            String text = feedback.text;
            // No range check is applied to the rating in this class; it is passed on unchanged.
            int rating = feedback.rating;
            // Each SendFeedback starts its own coroutine, so sending the same event twice submits
            // the feedback twice.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SendFeedbackCoroutine(this, facilityId, text, rating, null), 3);
        }
    }
}
