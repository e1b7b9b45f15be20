package app.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private object IconLambda {
    /**
     * A null contentDescription keeps this icon out of accessibility announcements.
     */
    internal val ICON_INSTANCE: @Composable () -> Unit = @Composable {
        Icon(d7.a_2.u(), contentDescription = null)
    }
}
