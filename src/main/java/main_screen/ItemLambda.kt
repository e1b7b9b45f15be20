/*
 * Holds two composable lambdas as object fields: one renders snackbar data with the stock Material
 * 3 Snackbar, the other fills a grid item.
 */
package main_screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ItemLambda {
    val snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }

    /**
     * Adds only 40dp of vertical empty space to a lazy grid item; no width is set.
     */
    val spacer: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
    }
}
