// material3's Snackbar(SnackbarData, …) in its compiled form; it hands on to the served Snackbar.
package material3

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Material 3's Snackbar for a SnackbarData: colours as packed Longs, then the composer, the changed
 * flags and the mask of defaulted arguments (bit 1 modifier, 2 actionOnNewLine, 3 shape, 4–8 the
 * colours), where a set bit takes Snackbar's own default. It hands on through a composable lambda,
 * which the Compose compiler makes a (Composer, Int) function.
 */
object SnackbarKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Snackbar(
        snackbarData: SnackbarData,
        modifier: Modifier?,
        actionOnNewLine: Boolean,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        actionColor: Long,
        actionContentColor: Long,
        dismissActionContentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Snackbar(
                snackbarData,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0) false else actionOnNewLine,
                if (defaults and 8 != 0 || shape == null) SnackbarDefaults.shape else shape,
                if (defaults and 16 != 0) SnackbarDefaults.color else Color(containerColor.toULong()),
                if (defaults and 32 != 0) SnackbarDefaults.contentColor else Color(contentColor.toULong()),
                if (defaults and 64 != 0) SnackbarDefaults.actionColor else Color(actionColor.toULong()),
                if (defaults and 128 != 0) SnackbarDefaults.actionContentColor else Color(actionContentColor.toULong()),
                if (defaults and 256 != 0) SnackbarDefaults.dismissActionContentColor else Color(dismissActionContentColor.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
