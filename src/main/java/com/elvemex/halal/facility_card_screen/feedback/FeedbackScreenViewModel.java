/*
 * Loads a facility's feedback list when a LoadTrigger arrives. It first launches ShortDelayAction,
 * and once that job completes it marks state as loading and launches LoadFeedbackAction for the
 * trigger's id. Other events are ignored.
 */
package com.elvemex.halal.facility_card_screen.feedback;

import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagingData;

import reviews.FeedbackScreenEvent;
import reviews.FeedbackScreenState;
import reviews.LoadTrigger;
import app.feedback.screen.LoadFeedbackAction;
import app.feedback.screen.ShortDelayAction;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import feedback.LoadingStatus;

import kotlin.Unit;

import app.viewmodel.BaseViewModel;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class FeedbackScreenViewModel extends BaseViewModel<FeedbackScreenEvent, FeedbackScreenState> {
    public static final int DEFAULT_VALUE = 0;
    public final ApiRepository apiRepository;

    public FeedbackScreenViewModel(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;
    }

    @Override
    public final void handleEvent(FeedbackScreenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof LoadTrigger) {
            // invokeOnCompletion runs when the delay job ends for any reason, including
            // cancellation, and the cause is not checked here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ShortDelayAction(2, null), 3).invokeOnCompletion(cause -> {
                reduce(LoadingStatus.INSTANCE);
                // The id comes from the trigger captured by the lambda, and each trigger runs its
                // own delay-then-load sequence without cancelling earlier ones.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadFeedbackAction(this, ((LoadTrigger) event).getId(), null), 3);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final FeedbackScreenState initialState() {
        // Each instance starts with its own empty PagingData.
        return new FeedbackScreenState(StateFlowKt.MutableStateFlow(PagingData.Companion.empty()), true);
    }
}
