/*
 * Backs a support form whose state holds its text fields. Each setter intent updates one field
 * through ProfileStateReducer, and SendMessage launches a SendMessageRequest coroutine that gets
 * this view model. Intents that match no branch leave the state unchanged.
 */
package com.elvemex.halal.profile_feature.components.support_screen;

import androidx.lifecycle.ViewModelKt;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.viewmodel.BaseViewModel;

import app.profile.ProfileIntent;
import app.profile.ProfileState;
import support.ProfileStateReducer;
import app.profile.SendMessage;
import support.SendMessageRequest;
import app.profile.SetEmail;
import app.profile.SetFullName;
import app.profile.SetMessage;
import app.profile.SetPhone;
import app.profile.SetShortDescription;

import events.EventHandler;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

@HiltViewModel
public final class SupportScreenViewModel extends BaseViewModel<ProfileIntent, ProfileState> {
    public final ApiRepository repository;

    public SupportScreenViewModel(ApiRepository apiRepository, EventHandler eventBusService) {
        // eventBusService is only null-checked and is not stored.
        Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
        this.repository = apiRepository;
    }

    @Override
    public final ProfileState initialState() {
        // All fields start empty except the second, which is "OTHER", and the last flag, which
        // starts false.
        return new ProfileState("", "OTHER", "", "", "", "", false);
    }

    @Override
    public final void handleEvent(ProfileIntent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, SendMessage.instance)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SendMessageRequest(this, null), 3);
        } else if (event instanceof SetEmail) {
            // Each setter passes ProfileStateReducer its own index: 0, 1, 2, 3 and 5. No branch
            // here passes 4.
            reduce(new ProfileStateReducer(event, 0));
        } else if (event instanceof SetMessage) {
            reduce(new ProfileStateReducer(event, 1));
        } else if (event instanceof SetShortDescription) {
            reduce(new ProfileStateReducer(event, 2));
        } else if (event instanceof SetFullName) {
            reduce(new ProfileStateReducer(event, 3));
        } else if (event instanceof SetPhone) {
            reduce(new ProfileStateReducer(event, 5));
        }
    }
}
