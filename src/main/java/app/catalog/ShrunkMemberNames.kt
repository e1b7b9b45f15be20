// Invented member names the catalog's files call on library classes, each handing on to the library's own member.
package app.catalog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus(). */
internal fun FocusRequester.a() {
    requestFocus()
}

/** SheetState.hide(). */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetState.c() = hide()

/** SnackbarHostState.showSnackbar(visuals). */
internal suspend fun SnackbarHostState.a(visuals: SnackbarVisuals): SnackbarResult = showSnackbar(visuals)
