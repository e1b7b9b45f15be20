// Invented member names the catalog's files call on library classes, each handing on to the library's own member.
package app.catalog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import kotlinx.serialization.descriptors.SerialDescriptor

/** FocusRequester.requestFocus(). */
internal fun FocusRequester.a() {
    requestFocus()
}

/** SheetState.hide(). */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetState.c() = hide()

/** SnackbarHostState.showSnackbar(visuals). */
internal suspend fun SnackbarHostState.a(visuals: SnackbarVisuals): SnackbarResult = showSnackbar(visuals)

/** The text size in dp as a plain number: Density's TextUnit.toDp(). */
internal fun Density.K(size: TextUnit): Float = size.toDp().value

/** TextStyle's paragraph style. */
internal val TextStyle.b: ParagraphStyle get() = toParagraphStyle()

/** ParagraphStyle's line height. */
internal val ParagraphStyle.c: TextUnit get() = lineHeight

/** The descriptor's element names, in order. */
internal val SerialDescriptor.e: Array<String> get() = Array(elementsCount) { getElementName(it) }

/** MutableIntState's intValue setter. */
internal fun androidx.compose.runtime.MutableIntState.i(value: Int) {
    intValue = value
}
