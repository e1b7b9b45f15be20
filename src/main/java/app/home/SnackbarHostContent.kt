/*
 * Shows the given snackbar data with the default Material 3 Snackbar.
 */
package app.home

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

@Composable
fun SnackbarHostContent(snackbarData: SnackbarData) {
    Snackbar(snackbarData)
}
