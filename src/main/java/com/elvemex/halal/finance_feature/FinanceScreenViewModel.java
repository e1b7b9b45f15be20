package com.elvemex.halal.finance_feature;

import androidx.lifecycle.ViewModelKt;

import paging.Fallback;
import paging.Resource;
import paging.SuspendProvider;

import app.compose.ComposeUtilsKt;

import app.finance.ui.BannerLoader;
import finance.FinanceEvent;
import finance.FinanceInitEvent;
import app.finance.ui.FinanceLoader;
import app.finance.ui.FinanceState;
import app.finance.ui.FinanceStateMirror;

import app.nav.Checks;

import app.viewmodel.BaseViewModel;
import viewmodel.ViewEvent;

import theme.ThemeConfig;
import theme.ThemeRepository;
import theme.ThemeRepositoryImpl;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.StateFlowKt;

import mode.FinanceMode;

import runtime.EqualityPolicies;
import runtime.MutableState;
import runtime.StateFactory;

/**
 * Finance screen: finance data, banners, and a theme mode kept outside the screen state.
 */
@HiltViewModel
public final class FinanceScreenViewModel extends BaseViewModel {
    public final ApiRepository apiRepository;
    public final ThemeRepository settingsRepository;

    public final MutableState themeMode;

    public FinanceScreenViewModel(ApiRepository apiRepository, ThemeRepositoryImpl themeRepository) {
        this.apiRepository = apiRepository;
        this.settingsRepository = themeRepository;
        // themeMode starts as ThemeConfig.SYSTEM before the coroutine launched next runs. The UI
        // has a value even before anything else is read.
        this.themeMode = StateFactory.mutableStateOf(ThemeConfig.SYSTEM, EqualityPolicies.policy);
        // Launched in the constructor on viewModelScope, so it runs for the ViewModel's whole life
        // and is cancelled when it is cleared.
        Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new FinanceStateMirror(this, null), 3);
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        FinanceEvent event = (FinanceEvent) viewEvent;
        Checks.checkNotNullParameter(event, "event");
        // Finance data and banners load as two independent coroutines. Sending FinanceInitEvent
        // again launches both again. Other events are ignored.
        if (Checks.areEqual(event, FinanceInitEvent.INSTANCE)) {
            Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new FinanceLoader(this, null), 3);
            Checks.launch(ViewModelKt.getViewModelScope(this), null, 0, new BannerLoader(this, null), 3);
        }
    }

    @Override
    public final FinanceState initialState() {
        // Starts in FinanceMode.DEFAULT with a fresh Resource owned by this instance.
        return new FinanceState(StateFlowKt.MutableStateFlow(new Resource(ComposeUtilsKt.wrapValue(new SuspendProvider()), Resource.onSuccess, Resource.onError, Fallback.none)), FinanceMode.DEFAULT);
    }
}
