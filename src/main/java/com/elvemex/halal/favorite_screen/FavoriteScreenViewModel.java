/*
 * Shows the user's favourites filtered by facility type, starting with CAFE. The constructor
 * launches a load for the initially selected type and keeps its Job. A SearchToggle writes the new
 * type into state, cancels the running load and starts a new one for the type now in state.
 * Because the constructor reads state, the initial state must already be set before its body runs.
 */
package com.elvemex.halal.favorite_screen;

import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import app.viewmodel.BaseViewModel;

import app.auth.session.TokenProvider;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;
import com.elvemex.halal.halal_component.shared_model.network.FacilityType;

import dagger.hilt.android.lifecycle.HiltViewModel;

import favorite_screen.LoadFavoritesCoroutine;
import favorite_screen.SearchHolder;
import favorite_screen.SearchToggle;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class FavoriteScreenViewModel extends BaseViewModel<SearchHolder, FavoriteScreenState> {
    public final ApiRepository apiRepository;
    public final TokenProvider tokenProvider;

    // The load for the type shown; a new type cancels it, so only one load writes the list.
    private Job loadJob;

    public FavoriteScreenViewModel(ApiRepository apiRepository, TokenProvider tokenProvider) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        this.apiRepository = apiRepository;
        this.tokenProvider = tokenProvider;
        loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadFavoritesCoroutine(this, state.getValue().getSelectedType(), null), 3);
    }

    @Override
    public final void handleEvent(SearchHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof SearchToggle) {
            // copy keeps the authorization flag and the favourites flow, and replaces only the
            // selected type with the toggle's value.
            reduce(current -> current.copy(current.isAuthorized(), event.getValue(), current.getFavorites()));
            // The type for the new load is read back from state rather than taken from the event.
            FacilityType facilityType = state.getValue().getSelectedType();
            // Calling cancel on a job that has already finished has no effect, so this call is
            // fine whether or not the previous load is still running.
            loadJob.cancel(null);
            loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadFavoritesCoroutine(this, facilityType, null), 3);
        }
    }

    @Override
    public final FavoriteScreenState initialState() {
        // The arguments follow the same order copy uses: the authorization flag, the selected
        // type, and a paging flow that belongs to this instance alone.
        return new FavoriteScreenState(true, FacilityType.CAFE, StateFlowKt.MutableStateFlow(PagingData.Companion.empty()));
    }
}
