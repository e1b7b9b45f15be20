/*
 * Builds a coroutine that hides the sheet, clears the permission flag and shows a snackbar with an
 * action. Each step suspends until the previous one finishes. When the action was chosen, it opens
 * this app's details page in the system settings.
 */
package app.catalog

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SheetState
import material3.SnackbarVisualsImpl
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal fun PermissionSettingsRequest(
    sheetState: SheetState,
    snackbarHostState: SnackbarHostState,
    context: Context,
    permissionGranted: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    permissionGranted.value = false
    val result: SnackbarResult = snackbarHostState.showSnackbar(
        SnackbarVisualsImpl(
            "Требуется разрешение",
            "Настройки",
            true,
            3,
        ),
    )
    // Opens the app's system settings page when the action was chosen.
    if (result.ordinal == 1) {
        // The context must be able to start an activity as it is, because the intent sets no
        // new-task flag.
        context.startActivity(
            Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", context.packageName, null),
            ),
        )
    }
}
