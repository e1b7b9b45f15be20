package com.elvemex.halal.favorite_screen;

import androidx.lifecycle.ViewModelKt;

import paging.Fallback;
import paging.Resource;
import paging.SuspendProvider;

import app.compose.ComposeUtilsKt;

import app.lambdas.DispatchLambda;

import app.nav.Checks;

import app.viewmodel.BaseViewModel;
import viewmodel.ViewEvent;

import auth.TokenProvider;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;
import com.elvemex.halal.halal_component.shared_model.network.FacilityType;

import dagger.hilt.android.lifecycle.HiltViewModel;

import favorite_screen.LoadFavoritesCoroutine;
import favorite_screen.SearchHolder;
import favorite_screen.SearchState;
import favorite_screen.SearchToggle;

import flow.StateFlowKt;

/**
 * Favorites screen, filtered by facility type.
 */
@HiltViewModel
public final class FavoriteScreenViewModel extends BaseViewModel {
    public final ApiRepository apiRepository;
    public final TokenProvider tokenProvider;

    public FavoriteScreenViewModel(ApiRepository apiRepository, TokenProvider tokenProvider) {
        Checks.checkNotNullParameter(tokenProvider, "tokenProvider");
        this.apiRepository = apiRepository;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        SearchHolder event = (SearchHolder) viewEvent;
        Checks.checkNotNullParameter(event, "event");
        if (event instanceof SearchToggle) {
            // The toggle is reduced first, and the type is read from state afterwards. The load
            // uses whatever type that reduction left in state, not the type from before the event.
            reduce(new DispatchLambda(24, event));
            FacilityType facilityType = ((SearchState) state.getValue()).type;
            Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadFavoritesCoroutine(this, facilityType, null), 3);
        }
    }

    @Override
    public final SearchState initialState() {
        // Starts on FacilityType.CAFE, so the first load targets cafes unless the type changes.
        return new SearchState(true, FacilityType.CAFE, StateFlowKt.MutableStateFlow(new Resource(ComposeUtilsKt.wrapValue(new SuspendProvider()), Resource.onSuccess, Resource.onError, Fallback.none)), true);
    }
}
