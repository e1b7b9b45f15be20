package map.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import p0.w6_2

class RequestPermissionCoroutine(
    val scaffoldState: p0.v1_2,
    val context: Context,
) : suspend (cb.z_2) -> Unit {

    override suspend fun invoke(scope: cb.z_2) {
        val result = scaffoldState.b.a(w6_2("Требуется разрешение", "Настройки", true, 3))
        // The second result constant means the snackbar action was pressed
        if (result.ordinal == 1) {
            // Opens this app's own details page, because the package URI carries this context's
            // package name.
            context.startActivity(
                Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.packageName, null)
                )
            )
        }
    }
}
