package com.elvemex.halal.halal_component.halal_theme.theme;

import app.theme.LoadThemeContinuation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import repository.ThemeRepository;
import repository.ThemeRepositoryImpl;

import location.CityDataSourceRef;
import location.LocationProvider;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.ThemePreferenceStore;
import flow.Flows;
import flow.CityQueryEngine;

import runtime.MutableState;
import runtime.TypographyDefaults;
import runtime.ComposableLambda;

import app.nav.Checks;

/**
 * Loads the theme from the constructor, so fetching begins as soon as the view model is created.
 */
@HiltViewModel
public final class UserDefaultsViewModel extends ViewModel {

    public final ThemeRepository themeRepository;
    public final CityDataSourceRef cityDataSource;
    public final CityQueryEngine themeFlow;
    public final MutableState themeState;
    public final ThemePreferenceStore eventFlow;

    /**
     * Neither argument is null-checked here.
     */
    public UserDefaultsViewModel(ThemeRepositoryImpl themePreferenceStore, LocationProvider defaultPreferenceStore) {
        this.themeRepository = themePreferenceStore;
        this.cityDataSource = defaultPreferenceStore;
        this.themeFlow = Flows.stateFlow(null);
        this.themeState = ComposableLambda.createState(null, TypographyDefaults.instance);
        this.eventFlow = Flows.sharedFlow(0, 0, 0, 7);
        // Launched last so the continuation, which receives this, sees every field already
        // assigned.
        Checks.launch(w0_2.i(this), null, 0, new LoadThemeContinuation(this, null), 3);
    }
}
