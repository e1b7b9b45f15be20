/*
 * Backs a finance screen whose state holds a paged list, a mode and a plain list, and also keeps a
 * Compose theme setting. The constructor sets themeMode to SYSTEM and launches FinanceStateMirror,
 * which receives this ViewModel. A FinanceInitEvent launches a finance loader and a banner loader
 * side by side, and other events are ignored. Sending the init event again starts another pair of
 * loaders.
 */
package com.elvemex.halal.finance_feature;

import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagingData;

import app.finance.ui.BannerLoader;
import finance.FinanceEvent;
import finance.FinanceInitEvent;
import app.finance.ui.FinanceLoader;
import app.finance.ui.FinanceState;
import app.finance.ui.FinanceStateMirror;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import app.viewmodel.BaseViewModel;

import theme.ThemeConfig;
import theme.ThemeRepository;
import theme.ThemeRepositoryImpl;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlowKt;

import mode.FinanceMode;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

@HiltViewModel
public final class FinanceScreenViewModel extends BaseViewModel<FinanceEvent, FinanceState> {
    public final ApiRepository apiRepository;
    public final ThemeRepository settingsRepository;

    /**
     * This is Compose snapshot state, so composables that read it recompose when it changes; with
     * structural equality, writing an equal value does not trigger a recompose.
     */
    public final MutableState<ThemeConfig> themeMode;

    public FinanceScreenViewModel(ApiRepository apiRepository, ThemeRepositoryImpl themeRepository) {
        this.apiRepository = apiRepository;
        // The repository is stored under the ThemeRepository interface type, although the
        // constructor takes the implementation class.
        this.settingsRepository = themeRepository;
        this.themeMode = SnapshotStateKt.mutableStateOf(ThemeConfig.SYSTEM, SnapshotStateKt.structuralEqualityPolicy());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new FinanceStateMirror(this, null), 3);
    }

    @Override
    public final void handleEvent(FinanceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, FinanceInitEvent.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new FinanceLoader(this, null), 3);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new BannerLoader(this, null), 3);
        }
    }

    @Override
    public final FinanceState initialState() {
        // State starts with an empty paged list, DEFAULT mode and an empty list.
        return new FinanceState(StateFlowKt.MutableStateFlow(PagingData.Companion.empty()), FinanceMode.DEFAULT, CollectionsKt.emptyList());
    }
}
