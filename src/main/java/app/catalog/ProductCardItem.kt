/*
 * Emits the list item that hosts the product grid. The grid's height is the box's maximum height
 * minus the current headerHeight. Its modifier also takes a nested scroll connection built on the
 * outer listState. Cell size, the loading flag and the item data are passed on to
 * ProductGridContent, which fills the grid.
 */
package app.catalog

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import r0.o3_2
import androidx.compose.ui.unit.Constraints

// List item hosting the product grid, sized to the space left below the header.
class ProductGridItem(
    val boxScope: androidx.compose.foundation.layout.c_2,
    val isLoading: Boolean,
    val gridState: x.q0_2,
    val headerHeight: MutableState<*>,
    val listState: w.i0,
    val cellSize: o3_2<*>,
    val pagingItems: b5.d_2<*>,
    val emptyCatalogItem: Function2<*, *, *>,
    val defaultHPadding: Float,
    val defaultVPadding: Float,
    val onItemClick: Function1<*, *>,
    val context: Context,
    val screenHeight: o3_2<*>,
) : Function3<w.b_2, Composer, Int, Unit> {
    override fun invoke(scope: w.b_2, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed; U() runs instead of building the grid only when
        // the result is exactly 16 and G() returns true.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).G()) {
            composer.U()
        } else {
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            val constraints = boxScope.b
            // Available height of the surrounding box, unbounded when there is no limit.
            val maxHeight: Float
            // Without a bound, maxHeight is infinite and stays infinite after the header is
            // subtracted; with a bound of 700 and a header of 120, the grid gets 580.
            if (Constraints.c(constraints)) {
                val heightPx = Constraints.g(constraints)
                maxHeight = boxScope.a.r0(heightPx)
            } else {
                maxHeight = Float.POSITIVE_INFINITY
            }
            val modifier = androidx.compose.animation.a_2.a(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        androidx.compose.foundation.layout.d_2.d(
                            fillMaxWidth,
                            maxHeight - (headerHeight.getValue() as Dp).value
                        ),
                        GridNestedScrollConnection(listState),
                        null
                    ),
                    16f, 0.0f, 9f, 0.0f, 10
                )
            )
            // Passed in the userScrollEnabled position, so the user cannot scroll the grid while
            // loading.
            val scrollEnabled = !isLoading
            val columns = x.a_2((cellSize.getValue() as Dp).value)
            val horizontalSpacing = v.k_2.h(1f)
            val verticalSpacing = v.k_2.h(8f)
            foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(
                columns, modifier, gridState, null, false, verticalSpacing, horizontalSpacing, null, scrollEnabled,
                ProductGridContent(
                    isLoading, pagingItems, emptyCatalogItem, defaultHPadding, defaultVPadding, onItemClick,
                    context, screenHeight
                ),
                composer, 1769472, 152
            )
        }
    }
}
