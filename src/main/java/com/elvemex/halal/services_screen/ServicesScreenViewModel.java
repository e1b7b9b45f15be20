package com.elvemex.halal.services_screen;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;

import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup;
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UiEvent;
import app.viewmodel.UiState;

import app.services.screen.BannersLoader;
import app.services.screen.CategoriesLoader;
import app.services.screen.DelayCoroutine;
import app.services.screen.LoadDataAction;
import app.services.screen.RefreshAction;
import app.services.screen.SelectCategoryAction;
import app.services.screen.Action;
import app.services.screen.State;
import app.services.screen.ServicesActionFactory;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

/**
 * Services screen. Handles the initial load, pull-to-refresh and category selection.
 */
@HiltViewModel
public final class ServicesScreenViewModel extends BaseViewModel {
    public final ApiRepository repository;

    public ServicesScreenViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
    }

    @Override
    public final UiState initialState() {
        // Starts with no categories and no banners, the MAIN group, the three flags true and
        // refresh off.
        return new State(CollectionsKt.emptyList(),
                CategoriesGroup.MAIN,
                CollectionsKt.emptyList(),
                true,
                true,
                true,
                SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        Action event = (Action) uiEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, LoadDataAction.instance)) {
            reduce(ServicesActionFactory.ON_LOAD);
            // ON_LOAD is reduced first. The completion handler runs only after the delayed job
            // ends, and then loads categories and banners.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new DelayCoroutine(2, null), 3).invokeOnCompletion(cause -> {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CategoriesLoader(this, null), 3);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new BannersLoader(this, null), 3);
                return Unit.INSTANCE;
            });
        } else if (Intrinsics.areEqual(event, RefreshAction.instance)) {
            // Refresh is set directly on the holder inside the current state, not through reduce.
            MutableState<Boolean> isRefresh = ((State) state.getValue()).isRefresh;
            isRefresh.setValue(Boolean.TRUE);
            // Banners and categories are launched separately, so neither waits for the other.
            // Refresh ends when the categories have loaded.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new BannersLoader(this, null), 3);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CategoriesLoader(this, null), 3).invokeOnCompletion(cause -> {
                reduce(ServicesActionFactory.finishRefresh);
                return Unit.INSTANCE;
            });
        } else if (event instanceof SelectCategoryAction) {
            // Only the group is replaced (mask 125 keeps every other field).
            reduce(current -> State.copy$default((State) current, null, ((SelectCategoryAction) event).categoriesGroup, null, 125));
        }
    }
}
