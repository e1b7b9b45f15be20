package app.catalog

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import p0.j7_2
import p0.o6_2
import p0.w6_2
import p0.y6_2
import r0.h1_2

/**
 * Resets the granted flag to false before showing the dialog, then suspends until the user
 * answers.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal fun PermissionSettingsRequest(
    sheetState: o6_2,
    snackbarHostState: y6_2,
    context: Context,
    permissionGranted: h1_2<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    permissionGranted.value = false
    val result: j7_2 = snackbarHostState.showSnackbar(
        w6_2(
            "Требуется разрешение",
            "Настройки",
            true,
            3,
        ),
    )
    // Opens the app's system settings page when the action was chosen.
    if (result.ordinal == 1) {
        // The package URI limits the settings screen to this app's details page.
        context.startActivity(
            Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", context.packageName, null),
            ),
        )
    }
}
