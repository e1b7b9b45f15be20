/*
 * Holds the theme repository and city source supplied through Hilt, then creates two theme holders
 * that both start at null: a StateFlow and a Compose state. It also creates an event stream and
 * starts a loading coroutine that receives this instance. Readers see null until something sets a
 * value.
 */
package com.elvemex.halal.halal_component.halal_theme.theme;

import app.theme.LoadThemeContinuation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import theme.ThemeConfig;
import theme.ThemeRepository;
import theme.ThemeRepositoryImpl;

import location.CityDataSourceRef;
import location.LocationProvider;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import coroutines.BuildersKt;

@HiltViewModel
public final class UserDefaultsViewModel extends ViewModel {

    public final ThemeRepository themeRepository;
    public final CityDataSourceRef cityDataSource;
    public final MutableStateFlow<ThemeConfig> themeFlow;
    public final MutableState themeState;
    public final MutableSharedFlow<Object> eventFlow;

    public UserDefaultsViewModel(ThemeRepositoryImpl themePreferenceStore, LocationProvider defaultPreferenceStore) {
        this.themeRepository = themePreferenceStore;
        this.cityDataSource = defaultPreferenceStore;
        this.themeFlow = StateFlowKt.MutableStateFlow(null);
        this.themeState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // With no replay and no extra buffer, an emit suspends until the current subscribers take
        // the value, and a value emitted while nobody subscribes is dropped.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // The launch comes last so every field is assigned before the coroutine can touch this
        // instance, and it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadThemeContinuation(this, null), 3);
    }
}
