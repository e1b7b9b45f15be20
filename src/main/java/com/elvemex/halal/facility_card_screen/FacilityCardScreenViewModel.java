/*
 * Loads and updates one facility's card: its details, its feedback list and its favourite flag. A
 * LoadData action marks loading as started, then launches three independent coroutines for the
 * same facility id, and this code does not fix the order in which they finish. SetFavorite and
 * CreateFeedback each launch one coroutine with the values the action carries, and any other
 * Action is ignored. Each coroutine receives this ViewModel, which gives it access to the
 * repository, token provider and event bus stored in the public fields.
 */
package com.elvemex.halal.facility_card_screen;

import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagingData;

import app.facility.Action;
import facility.CheckFavorite;
import app.facility.CreateFeedback;
import app.facility.LoadData;
import app.facility.LoadFacilityAction;
import facility.LoadFeedbacks;
import facility.LoadingStage;
import app.facility.SetFavorite;
import app.facility.State;
import app.facility.SubmitFeedbackAction;
import app.facility.ToggleFavoriteAction;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import app.viewmodel.BaseViewModel;

import app.auth.session.TokenProvider;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import events.EventHandler;

import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class FacilityCardScreenViewModel extends BaseViewModel<Action, State> {
    public final ApiRepository apiRepository;
    public final EventHandler eventBus;
    public final TokenProvider tokenProvider;

    public FacilityCardScreenViewModel(ApiRepository apiRepository, TokenProvider tokenProvider, EventHandler eventBusService) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
        this.apiRepository = apiRepository;
        this.tokenProvider = tokenProvider;
        this.eventBus = eventBusService;
    }

    @Override
    public final void handleEvent(Action event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof LoadData) {
            // Loading is marked before any coroutine is launched, so the stage is already set when
            // the first of them starts.
            reduce(LoadingStage.started);
            String facilityId = ((LoadData) event).facilityId;
            // The three loads run in parallel on the viewModelScope, none waits for another, and
            // all are cancelled when that scope ends.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadFacilityAction(this, facilityId, null), 3);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadFeedbacks(this, facilityId, null), 3);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0,new CheckFavorite(this, facilityId, null), 3);
        } else if (event instanceof SetFavorite) {
            SetFavorite setFavorite = (SetFavorite) event;
            boolean isFavorite = setFavorite.isFavorite;
            String facilityId = setFavorite.facilityId;
            // The requested flag is passed to the coroutine as the action carries it, together
            // with the facility id; nothing is read from the current state.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ToggleFavoriteAction(this, isFavorite, facilityId, null), 3);
        } else if (event instanceof CreateFeedback) {
            String facilityId = ((CreateFeedback) event).facilityId;
            // Only the facility id goes to the coroutine, because this action carries no feedback
            // text or rating.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SubmitFeedbackAction(this, facilityId, null), 3);
        }
    }

    @Override
    public final State initialState() {
        // The last field is a new MutableStateFlow holding empty PagingData, so no two instances
        // share it.
        return new State(true, null,false, true, StateFlowKt.MutableStateFlow(PagingData.Companion.empty()));
    }
}
