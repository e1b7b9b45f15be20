/*
 * Backs the profile screen, starting from an empty state and turning two events into coroutines in
 * viewModelScope. LOAD_PROFILE launches LoadProfileRequest and SIGN_OUT launches SignOutRequest.
 * Each request gets this view model, so it can reach the repository, token provider and stores
 * held in its fields. Any other event is ignored.
 */
package com.elvemex.halal.profile_feature;

import androidx.lifecycle.ViewModelKt;

import theme.ThemeRepository;
import theme.ThemeRepositoryImpl;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;
import com.elvemex.halal.halal_component.shared_model.network.UserInfo;

import location.CityDataSourceRef;
import location.LocationProvider;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.viewmodel.BaseViewModel;

import profile_screen.LoadProfileRequest;
import profile_screen.ProfileEvent;
import profile_screen.ProfileEventTypes;
import profile_screen.ProfileScreenState;
import profile_screen.SignOutRequest;

import app.auth.session.TokenProvider;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

@HiltViewModel
public final class ProfileScreenViewModel extends BaseViewModel<ProfileEvent, ProfileScreenState> {
    public final ApiRepository repository;
    /**
     * Holds the LocationProvider passed to the constructor.
     */
    public final CityDataSourceRef profileStore;
    public final TokenProvider tokenProvider;
    /**
     * Holds the ThemeRepositoryImpl passed to the constructor.
     */
    public final ThemeRepository userSession;

    public ProfileScreenViewModel(ApiRepository apiRepository, LocationProvider locationProvider, TokenProvider tokenProvider, ThemeRepositoryImpl themeRepositoryImpl) {
        // Only tokenProvider is null-checked; the other three arguments are stored as given.
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        this.repository = apiRepository;
        this.profileStore = locationProvider;
        this.tokenProvider = tokenProvider;
        this.userSession = themeRepositoryImpl;
    }

    @Override
    public final ProfileScreenState initialState() {
        // Starts with an empty string, a new UserInfo and three nulls.
        return new ProfileScreenState("", new UserInfo(), null, null, null);
    }

    @Override
    public final void handleEvent(ProfileEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events are matched by equality against the two constants, so subclasses or other values
        // reach neither branch.
        if (Intrinsics.areEqual(event, ProfileEventTypes.LOAD_PROFILE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadProfileRequest(this, null), 3);
        } else if (Intrinsics.areEqual(event, ProfileEventTypes.SIGN_OUT)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SignOutRequest(this, null), 3);
        }
    }
}
