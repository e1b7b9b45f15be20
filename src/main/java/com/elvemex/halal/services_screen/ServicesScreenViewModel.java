package com.elvemex.halal.services_screen;

import androidx.lifecycle.w0_2;

import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup;
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.StateFlowFactory;
import flow.MutableStateHolder;
import flow.StateHolder;

import model.CategoryType;

import app.viewmodel.BaseViewModel;
import viewmodel.UiEvent;
import viewmodel.UiState;

import app.navigation.ViewModelActions;

import app.services.screen.BannersLoader;
import app.services.screen.CategoriesLoader;
import app.services.screen.DelayCoroutine;
import app.services.screen.LoadDataAction;
import app.services.screen.RefreshAction;
import app.services.screen.SelectCategoryAction;
import app.services.screen.Action;
import app.services.screen.State;
import app.services.screen.ServicesActionFactory;

import app.nav.Checks;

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
        // Starts with ALL selected in both category slots, the MAIN group, the three flags true
        // and refresh off.
        return new State(CategoryType.ALL,
                CategoriesGroup.MAIN,
                CategoryType.ALL,
                true,
                true,
                true,
                StateFlowFactory.stateOf(Boolean.FALSE));
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        Action event = (Action) uiEvent;
        Checks.checkNotNullParameter(event, "event");
        if (Checks.areEqual(event, LoadDataAction.INSTANCE)) {
            reduce(ServicesActionFactory.ON_LOAD);
            // ON_LOAD is reduced first. The completion handler runs only after the delayed job
            // ends.
            Checks.launch(w0_2.i(this), null, 0, new DelayCoroutine(2, null), 3).invokeOnCompletion(new ViewModelActions(3, this));
        } else if (Checks.areEqual(event, RefreshAction.INSTANCE)) {
            // Refresh is set directly on the holder inside the current state, not through reduce.
            // The cast holds only while isRefresh is always built with StateFlowFactory.stateOf.
            StateHolder isRefresh = ((State) state.getValue()).isRefresh;
            ((MutableStateHolder) isRefresh).setValue(Boolean.TRUE);
            // Banners and categories are launched separately, so neither waits for the other.
            Checks.launch(w0_2.i(this), null, 0, new BannersLoader(this, null), 3);
            Checks.launch(w0_2.i(this), null, 0, new CategoriesLoader(this, null), 3);
        } else if (event instanceof SelectCategoryAction) {
            reduce(new ViewModelActions(4, event));
        }
    }
}
