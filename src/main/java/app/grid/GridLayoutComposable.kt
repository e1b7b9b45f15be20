/*
 * Restartable form of a vertical lazy grid call. The object stores every argument of
 * LazyGridDslKt.LazyVerticalGrid, and when the runtime calls it with a Composer it repeats that
 * call with the stored values and that Composer. The suppressed visibility diagnostics at the top
 * let the file reference declarations that Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import foundation.lazy.grid.LazyGridDslKt

class GridLayoutComposable(
    val crossAxisCells: GridCells,
    val modifier: Modifier,
    val state: LazyGridState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val content: Function1<*, *>,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    // restarts the grid with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed or 1 sets bit 0 before updateChangedFlags, so a captured 6 goes in as 7;
        // defaults goes through unchanged.
        LazyGridDslKt.LazyVerticalGrid(
            crossAxisCells,
            modifier,
            state,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            horizontalArrangement,
            flingBehavior,
            userScrollEnabled,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
