/*
 * Shows an indefinite snackbar that has both a dismiss action and a settings action. When the user
 * taps the action, it opens this app's system details screen, addressed by its package name.
 */
package map.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarResult

class RequestPermissionCoroutine(
    val snackbarHostState: SnackbarHostState,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed or its action is performed, so the
        // launch below waits on the user. Dismissal leads to no further step.
        val result = snackbarHostState.showSnackbar("Требуется разрешение", "Настройки", true, SnackbarDuration.Indefinite)
        if (result == SnackbarResult.ActionPerformed) {
            context.startActivity(
                Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.packageName, null)
                )
            )
        }
    }
}
