package com.elvemex.halal.profile_feature.components.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository
import com.elvemex.halal.halal_component.shared_model.network.UserInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import profile.settings.ui.DeleteAccountAction
import profile.settings.ui.LogoutAction
import profile.settings.ui.SaveUserAction
import profile.settings.ui.UpdateUserInfoAction

import app.auth.session.TokenProvider

/**
 * Holds the user info and the error state. They start as an empty UserInfo and null.
 */
@HiltViewModel
class ProfileSettingsViewModel(
    @JvmField val repository: ApiRepository,
    @JvmField val tokenProvider: TokenProvider,
) : ViewModel() {
    @JvmField val userInfo = MutableStateFlow(UserInfo())
    @JvmField val errorState = MutableStateFlow<Boolean?>(null)

    fun saveUserInfo(userInfo: UserInfo) {
        // The update runs inside an UpdateUserInfoAction launched in viewModelScope. This method does
        // not wait for its result.
        viewModelScope.launch { UpdateUserInfoAction(this@ProfileSettingsViewModel, userInfo)() }
    }

    /** Saves the user info held (PUT users/data). */
    suspend fun saveUserInfo() = SaveUserAction(this)()

    /** Deletes the account (DELETE users), then drops the stored tokens. */
    suspend fun deleteAccount() = DeleteAccountAction(this)()

    fun logout() {
        viewModelScope.launch { LogoutAction(this@ProfileSettingsViewModel)() }
    }
}
