package com.elvemex.halal.facility_card_screen.feedback;

import androidx.lifecycle.ViewModelKt;

import paging.Fallback;
import paging.Resource;
import paging.SuspendProvider;

import app.compose.ComposeUtilsKt;

import reviews.FeedbackScreenEvent;
import reviews.FeedbackScreenState;
import reviews.LoadTrigger;
import app.feedback.screen.ShortDelayAction;

import app.nav.Checks;

import app.ui.transition.ScreenLambda;

import app.viewmodel.BaseViewModel;
import viewmodel.ViewEvent;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.StateFlowKt;

/**
 * Feedback list screen. Loading is started by LoadTrigger.
 */
@HiltViewModel
public final class FeedbackScreenViewModel extends BaseViewModel {
    public static final int DEFAULT_VALUE = 0;
    public final ApiRepository apiRepository;

    public FeedbackScreenViewModel(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        FeedbackScreenEvent event = (FeedbackScreenEvent) viewEvent;
        Checks.checkNotNullParameter(event, "event");
        if (event instanceof LoadTrigger) {
            // The handler is attached to the delay job, so the follow-up work starts only after
            // that job completes. Events other than LoadTrigger do nothing.
            Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new ShortDelayAction(2, null), 3).invokeOnCompletion(new ScreenLambda(this, 7, event));
        }
    }

    @Override
    public final FeedbackScreenState initialState() {
        // Each instance starts with its own fresh Resource.
        return new FeedbackScreenState(StateFlowKt.MutableStateFlow(new Resource(ComposeUtilsKt.wrapValue(new SuspendProvider()), Resource.onSuccess, Resource.onError, Fallback.none)), true);
    }
}
