package com.elvemex.halal.profile_feature.components.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;
import com.elvemex.halal.halal_component.shared_model.network.UserInfo;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.StateFlowFactory;
import flow.MutableStateHolder;

import profile.settings.ui.UpdateUserInfoAction;

import session.TokenProvider;

import app.nav.Checks;

/**
 * Holds the user info and the error state. They start as an empty UserInfo and null.
 */
@HiltViewModel
public final class ProfileSettingsViewModel extends ViewModel {
    public final ApiRepository repository;
    public final TokenProvider tokenProvider;
    public final MutableStateHolder userInfo;
    public final MutableStateHolder errorState;

    public ProfileSettingsViewModel(ApiRepository apiRepository, TokenProvider tokenProvider) {
        Checks.checkNotNullParameter(tokenProvider, "tokenProvider");
        this.repository = apiRepository;
        this.tokenProvider = tokenProvider;
        this.userInfo = StateFlowFactory.stateOf(new UserInfo(null, null, null, null, null, null, null, 127, null));
        this.errorState = StateFlowFactory.stateOf(null);
    }

    public final void saveUserInfo(UserInfo userInfo) {
        Checks.checkNotNullParameter(userInfo, "data");
        // The update runs inside an UpdateUserInfoAction handed to Checks.launch. This method does
        // not wait for its result.
        Checks.launch(w0_2.i(this), null, 0, new UpdateUserInfoAction(this, userInfo, null), 3);
    }
}
