/*
 * Holds one shared composable lambda that draws the auto-mirrored back arrow icon with a null
 * content description, so every caller reuses the same instance.
 */
package app.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

private object IconLambda {
    internal val ICON_INSTANCE: @Composable () -> Unit = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
