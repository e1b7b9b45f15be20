/*
 * Drives phone sign-in. Its state starts zeroed, and each intent either reduces the state or
 * launches a coroutine that gets this view model. A phone number, whether new from PhoneInput or
 * resent by SEND_AGAIN, goes through sendPhoneNumber, which either marks an error or marks loading
 * and launches SendCodeRequest. A submitted code is always stored and starts SignInRequest only at
 * four characters. Timer intents update the state through StateUpdater, and LOAD_TIMER launches
 * LoadTimerValue.
 */
package com.elvemex.halala.auth_screen;

import aa.CodeSubmitted;
import aa.AuthEvent;
import auth.AuthEventTypes;
import aa.AuthState;
import aa.PhoneSubmitted;
import aa.LoadTimerValue;
import auth.PhoneInput;
import aa.TimerUpdate;
import aa.TimerTick;
import aa.SendCodeRequest;
import aa.SignInRequest;
import aa.StateReducer;
import aa.StateUpdater;

import androidx.lifecycle.ViewModelKt;

import theme.ThemeRepository;
import theme.ThemeRepositoryImpl;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.viewmodel.BaseViewModel;

import ui.SetPhoneInput;

import app.auth.session.TokenProvider;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

@HiltViewModel
public final class AuthScreenViewModel extends BaseViewModel<AuthEvent, AuthState> {
    public final ApiRepository repository;
    public final TokenProvider tokenProvider;
    /**
     * Holds the ThemeRepositoryImpl passed to the constructor.
     */
    public final ThemeRepository sessionStore;

    public AuthScreenViewModel(ApiRepository apiRepository, TokenProvider tokenProvider, ThemeRepositoryImpl themeRepositoryImpl) {
        // Only tokenProvider is null-checked; the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        this.repository = apiRepository;
        this.tokenProvider = tokenProvider;
        this.sessionStore = themeRepositoryImpl;
    }

    @Override
    public final AuthState initialState() {
        // Starts with 0L, 0, false, two empty strings and false.
        return new AuthState(0L, 0, false, "", "", false);
    }

    @Override
    public final void handleEvent(AuthEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, AuthEventTypes.LOAD_TIMER)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadTimerValue(this, null), 3);
        } else if (Intrinsics.areEqual(event, AuthEventTypes.SEND_AGAIN)) {
            // resetState is reduced first. The number resent is whatever phone the state holds at
            // that point.
            reduce(StateReducer.Companion.getResetState());
            sendPhoneNumber(state.getValue().phone);
        } else if (event instanceof PhoneInput) {
            sendPhoneNumber(((PhoneInput) event).phone);
        } else if (event instanceof TimerUpdate) {
            // TimerUpdate, PhoneSubmitted and TimerTick share StateUpdater, and the Kind selects
            // which part of the state the intent writes.
            reduce(new StateUpdater(event, StateUpdater.Kind.RESEND_COUNT));
        } else if (event instanceof PhoneSubmitted) {
            reduce(new StateUpdater(event, StateUpdater.Kind.PHONE));
        } else if (event instanceof CodeSubmitted) {
            CodeSubmitted codeInput = (CodeSubmitted) event;
            // The code is written to state on every input, before the length test.
            reduce(new SetPhoneInput(codeInput.code, 6));
            // Only an exact length of 4 signs in: "123" and "12345" are only stored, while "1234"
            // launches SignInRequest. A second four-character submission launches a second
            // request.
            if (codeInput.code.length() == 4) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SignInRequest(this, codeInput.code, null), 3);
            }
        } else if (event instanceof TimerTick) {
            reduce(new StateUpdater(event, StateUpdater.Kind.RESEND_TIMER));
        }
    }

    /**
     * Precondition: phone is non-null. Only the length is checked, and it must be exactly 10. For
     * example "0123456789" sends a code, while "+70123456789" (12) is rejected without any
     * request.
     */
    public final void sendPhoneNumber(String phone) {
        if (phone.length() != 10) {
            // A wrong length only marks an error, and no request is made.
            reduce(StateReducer.Companion.getMarkError());
        } else {
            // Loading is marked before the request launches, so the state shows loading while
            // SendCodeRequest runs.
            reduce(StateReducer.Companion.getMarkLoading());
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SendCodeRequest(this, phone, null), 3);
        }
    }
}
