package com.elvemex.halal.facility_card_screen.create_feedback;

import androidx.lifecycle.ViewModelKt;

import paging.Fallback;
import paging.Resource;
import paging.SuspendProvider;

import app.compose.ComposeUtilsKt;

import app.nav.Checks;

import app.viewmodel.BaseViewModel;
import viewmodel.ViewEvent;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import events.EventHandler;

import feedback.CreateFeedbackState;
import feedback.FeedbackEvent;
import feedback.SendFeedback;
import feedback.SendFeedbackCoroutine;

import flow.StateFlowKt;

/**
 * Submits a new feedback for a facility.
 */
@HiltViewModel
public final class CreateFeedbackScreenViewModel extends BaseViewModel {
    public final ApiRepository apiRepository;
    public final EventHandler eventBus;

    public CreateFeedbackScreenViewModel(ApiRepository apiRepository, EventHandler eventBusService) {
        Checks.checkNotNullParameter(eventBusService, "eventBusService");
        this.apiRepository = apiRepository;
        this.eventBus = eventBusService;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Every incoming event is cast to FeedbackEvent. Any other ViewEvent throws
        // ClassCastException.
        submitFeedback((FeedbackEvent) event);
    }

    @Override
    public final CreateFeedbackState initialState() {
        // Each instance gets its own MutableStateFlow with a fresh Resource.
        return new CreateFeedbackState(StateFlowKt.MutableStateFlow(new Resource(ComposeUtilsKt.wrapValue(new SuspendProvider()), Resource.onSuccess, Resource.onError, Fallback.none)), true);
    }

    public final void submitFeedback(FeedbackEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // Only SendFeedback is acted on. Other FeedbackEvent subtypes are ignored.
        if (event instanceof SendFeedback) {
            SendFeedback feedback = (SendFeedback) event;
            String facilityId = feedback.token;
            String text = feedback.text;
            // rating is passed through without any range check here.
            int rating = feedback.rating;
            Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new SendFeedbackCoroutine(this, facilityId, text, rating, null), 3);
        }
    }
}
