package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.mobile.R
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.settings.ui.DELETE_BUTTON
import profile.settings.ui.DELETE_CONFIRM_DIALOG
import profile.settings.ui.DELETE_PROFILE_BUTTON
import profile.settings.ui.LOGOUT_BUTTON
import profile.settings.ui.ProfileFieldUpdater
import profile.settings.ui.REFUSE_BUTTON
import profile.settings.ui.SAVE_BUTTON

/**
 * Edit profile (route profile-settings?data=): the user's fields, log out, save, and delete after
 * the confirm dialog. Save returns once the server has the data; the screen also returns when the
 * session ends (log out, delete).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSettingsScreen(data: UserInfo, onBack: () -> Unit, viewModel: ProfileSettingsViewModel? = null) {
    val model = viewModel ?: viewModel()
    LaunchedEffect(model, data) { model.saveUserInfo(data) }
    val userInfo = model.userInfo.collectAsState()
    val signedIn = remember(model) { model.tokenProvider.dataFlow() }.collectAsState(true)
    LaunchedEffect(signedIn.value) { if (!signedIn.value) onBack() }
    val dialogVisible = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.profile_tab)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // A null field is shown as an empty string. Each change copies the latest value with
            // one field replaced.
            ProfileFieldUpdater(
                modifier = Modifier.fillMaxWidth(),
                value = userInfo.value.phone ?: "",
                title = stringResource(R.string.phone_number_settings),
                enabled = false,
                onValueChange = { model.saveUserInfo(userInfo.value.copy(phone = it)) },
            )
            ProfileFieldUpdater(
                modifier = Modifier.fillMaxWidth(),
                value = userInfo.value.email ?: "",
                title = stringResource(R.string.email_settings),
                onValueChange = { model.saveUserInfo(userInfo.value.copy(email = it)) },
            )
            ProfileFieldUpdater(
                modifier = Modifier.fillMaxWidth(),
                value = userInfo.value.firstName ?: "",
                title = stringResource(R.string.name_settings),
                onValueChange = { model.saveUserInfo(userInfo.value.copy(firstName = it)) },
            )
            ProfileFieldUpdater(
                modifier = Modifier.fillMaxWidth(),
                value = userInfo.value.lastName ?: "",
                title = stringResource(R.string.lastname_settings),
                onValueChange = { model.saveUserInfo(userInfo.value.copy(lastName = it)) },
            )
            ProfileFieldUpdater(
                modifier = Modifier.fillMaxWidth(),
                value = userInfo.value.middleName ?: "",
                title = stringResource(R.string.secondname_settings),
                onValueChange = { model.saveUserInfo(userInfo.value.copy(middleName = it)) },
            )
            Button(
                onClick = { model.logout() },
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
            ) { with(LOGOUT_BUTTON) { SettingsButton() } }
            TextButton(
                onClick = {
                    keyboardController?.hide()
                    // Back runs on the main thread, whichever thread the save resumes on.
                    scope.launch(Dispatchers.Main) {
                        model.saveUserInfo()
                        onBack()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { with(SAVE_BUTTON) { SettingsButton() } }
            // The keyboard is hidden before the dialog is shown.
            TextButton(
                onClick = {
                    keyboardController?.hide()
                    dialogVisible.value = true
                },
                modifier = Modifier.fillMaxWidth(),
            ) { with(DELETE_PROFILE_BUTTON) { SettingsButton() } }
        }
        if (dialogVisible.value) {
            AlertDialog(
                onDismissRequest = { dialogVisible.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        dialogVisible.value = false
                        scope.launch { model.deleteAccount() }
                    }) { with(DELETE_BUTTON) { SettingsButton() } }
                },
                dismissButton = {
                    TextButton(onClick = { dialogVisible.value = false }) { with(REFUSE_BUTTON) { SettingsButton() } }
                },
                text = { DELETE_CONFIRM_DIALOG.Content() },
            )
        }
    }
}
