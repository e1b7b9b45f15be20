/*
 * Draws the sort sheet body: a scrollable list of sort options with a header overlay laid on top.
 * The list content comes from SortListContent, which also receives this BoxWithConstraintsScope
 * and the headerHeight state. The overlay measures itself and writes its height into headerHeight
 * in dp. The overlay is dropped while the list scrolls and comes back when scrolling stops, so
 * headerHeight keeps its last measured value in between.
 */
package app.catalog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.ui.resolveSp
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.mobile.R

@Composable
fun BoxWithConstraintsScope.SortSheetContent(
    enabled: Boolean,
    sheetState: LazyListState,
    pullConfig: Density,
    showHeader: Boolean,
    sortOptions: List<SortParameter>,
    title: String?,
    onSortSelected: @Composable (Boolean) -> Unit,
    selectedSort: MutableState<SortParameter?>,
    filterState: x.q0_2,
    shapes: State<Boolean>,
    density: b5.d_2,
    onDismissRequest: @Composable () -> Unit,
    minHeight: Float,
    maxHeight: Float,
    onVisibleChange: (Boolean) -> Unit,
    appContext: Context,
    containerShape: State<Boolean>,
) {

    // Measured height of the header overlay, handed to the list content
    val headerHeight = remember { mutableStateOf(0.dp) }

    // The user can scroll only when enabled is false, and items are spaced 8 dp apart.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = sheetState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = !enabled,
        content = SortListContent(
            showHeader,
            sortOptions,
            title,
            onSortSelected,
            selectedSort,
            this,
            enabled,
            filterState,
            headerHeight,
            sheetState,
            shapes,
            density,
            onDismissRequest,
            minHeight,
            maxHeight,
            onVisibleChange,
            appContext,
            containerShape
        )
    )

    // The header overlay is only shown while the list is not being scrolled
    if (!sheetState.isScrollInProgress) {
        // This box is composed after the LazyColumn in the same box, so it is drawn above the
        // list's top items. Its measured pixel height is turned into dp with pullConfig; for
        // example, 112 px at density 2 gives 56 dp. Until the first measurement, headerHeight
        // stays at 0 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .onSizeChanged { headerHeight.value = with(pullConfig) { it.height.toDp() } }
        ) {
            // The title row comes first, if there is one, then whatever onSortSelected composes, 4
            // dp apart.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Заголовок
                title?.let { sheetTitle ->
                    Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                        // The weight gives the title the remaining row width, so the icon keeps
                        // its 24 dp at the end of the row.
                        Text(
                            text = sheetTitle,
                            modifier = Modifier.weight(1f),
                            style = TextStyle(
                                fontSize = resolveSp(18.sp),
                                fontWeight = FontWeight(600),
                                fontFamily = AppFontFamily,
                                lineHeight = resolveSp(24.sp)
                            )
                        )
                        // Decorative icon with no content description; clicking it runs
                        // StateUpdateAction on selectedSort.
                        Image(
                            painter = painterResource(R.drawable.sort_settings),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .clickable(onClick = StateUpdateAction(selectedSort, 5))
                        )
                    }
                }

                // Whatever this composes sits under the title in the same column; this call site
                // always passes false.
                onSortSelected(false)
            }
        }
    }
}
