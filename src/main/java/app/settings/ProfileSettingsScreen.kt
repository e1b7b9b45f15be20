package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catalog.SettingsContentLambda
import app.catalog.StateToggleAction
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.mobile.R
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.settings.ui.DELETE_BUTTON
import profile.settings.ui.DELETE_CONFIRM_DIALOG
import profile.settings.ui.REFUSE_BUTTON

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
    // Back after the save runs on the main thread, whichever thread the save resumes on.
    val scope = rememberCoroutineScope { Dispatchers.Main }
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
        // The form: the user's fields, log out, save (back once the server has the data) and the
        // button that opens the delete dialog. It reads no focus manager or sheet state; the
        // dialog's state fills that slot.
        SettingsContentLambda(userInfo, model, LocalFocusManager.current, scope, dialogVisible, keyboardController, onBack, dialogVisible)(innerPadding)
        if (dialogVisible.value) {
            @Suppress("UNCHECKED_CAST")
            val closeDialog = StateToggleAction(dialogVisible as MutableState<Any?>, 2) as () -> Unit
            AlertDialog(
                onDismissRequest = closeDialog,
                confirmButton = {
                    TextButton(onClick = {
                        dialogVisible.value = false
                        scope.launch { model.deleteAccount() }
                    }) { with(DELETE_BUTTON) { SettingsButton() } }
                },
                dismissButton = {
                    TextButton(onClick = closeDialog) { with(REFUSE_BUTTON) { SettingsButton() } }
                },
                text = { DELETE_CONFIRM_DIALOG.Content() },
            )
        }
    }
}
