/*
 * Composes the map screen from shared state: a map layer, a top strip of prayer time chips above a
 * search panel, two round buttons at the right edge, a sliding detail sheet and a modal list of
 * places. All state comes in through the constructor, so the class keeps none of its own. Compose
 * reads that state on each recomposition and writes back only through the passed MutableStates,
 * the view model, the sheet state and the launcher. Map callbacks drive the flow: a found list of
 * places opens the modal sheet, and a picked place goes to the view model before the sheet state
 * expands.
 */
package map.screen

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import autosize.AutoSizeText
import com.elvemex.halal.halal_component.shared_model.mapper.PrayersType
import com.elvemex.halal.map_screen.MapScreenViewModel
import geo.GeoPoint
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapcontrol.MapController
import mapview.MapContent
import sheet.SlidingSheet

/**
 * Arguments are used by their types rather than their names: colors is the PanelState that drives
 * SlidingSheet, connectivity and scrollRef are list scroll states, and navigator is the scope that
 * runs place selection.
 */
class PrayerTimesPanel(
    private val mapState: MapController,
    private val expandedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val prayerListState: MutableState<List<Any>>,
    private val connectivity: LazyListState,
    private val colors: PanelState,
    private val scrollState: State<Boolean>,
    private val uiState: State<MapScreenState>,
    private val userLocation: State<GeoPoint?>,
    private val navigator: CoroutineScope,
    private val viewModel: MapScreenViewModel,
    private val sheetOpen: MutableState<Boolean>,
    private val linkHandler: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val labels: Array<String>,
    private val scrollRef: LazyListState,
    private val textMeasurer: Density,
    private val navController: SoftwareKeyboardController?,
    private val onPrayerSelected: (PrayersType) -> Unit,
) {

    /**
     * Call this from composition; the same padding goes to the map, the overlay Box and the
     * sliding sheet, so all three clear the same edges.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Compose(padding: PaddingValues) {
        // Reading uiState here subscribes this composition to it, so any change to the screen
        // state recomposes the whole panel.
        val state = uiState.value

        // Keying on the two states keeps one lambda instance across recompositions, so MapContent
        // is not handed a new callback each time; dismissing clears both expanded and visible.
        val onDismiss = remember(expandedState, visibleState) {
            {
                expandedState.value = false
                visibleState.value = false
            }
        }
        // Replaces the whole list; any non-empty list makes the modal sheet at the end of Compose
        // appear.
        val onPlacesFound = remember(prayerListState) {
            { places: List<Any> -> prayerListState.value = places }
        }
        // Arguments are positional, so their order must match MapContent's parameter order.
        MapContent(
            mapState,
            padding,
            state.selectedPoint,
            userLocation.value,
            state.places,
            scrollState.value,
            visibleState.value,
            onDismiss,
            onPlacesFound,
            { place: Any ->
                navigator.launch {
                    // uiState is read when the coroutine runs, not from the earlier snapshot, and
                    // expand is called only after selectPlace returns in this coroutine.
                    viewModel.selectPlace(place, uiState.value)
                    colors.expand()
                }
            },
            { point: GeoPoint -> viewModel.onCameraMoved(point) },
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            Column {
                // Header strip with rounded bottom corners that holds the row of prayer chips.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.background,
                            RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                        )
                        .padding(bottom = 9.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        modifier = Modifier.padding(horizontal = 8.dp)
                    ) {
                        // Font size shared by all prayer titles
                        val fontSize = remember { mutableStateOf(11.sp) }
                        // A null prays or a null prayersList leaves the row empty; each element is
                        // a pair of a prayer entry and its time.
                        val prays = uiState.value.prays
                        val prayList by rememberUpdatedState(prays?.prayersList?.toList())

                        prayList?.forEach { pray ->
                            val next = uiState.value.prays?.next?.lowercase()
                            // Example: if next is "Fajr", it becomes "fajr", and only a chip whose
                            // first.name is exactly "fajr" is highlighted, because this comparison
                            // is case-sensitive.
                            val isNext = pray.first.name == next
                            val textColor = if (isNext) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                // copy() with no arguments yields the same outline color.
                                MaterialTheme.colorScheme.outline.copy()
                            }
                            val borderColor = if (isNext) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                // Non-next chips get the outline color at 20% alpha, so only the
                                // next prayer has a solid border.
                                MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
                            }

                            // weight(1f) splits the row equally, so five chips each get a fifth of
                            // the width that remains after the 4.dp gaps.
                            Box(
                                modifier = Modifier
                                    .border(1.dp, borderColor, RoundedCornerShape(16.dp))
                                    .weight(1f)
                            ) {
                                // Every chip writes into the one shared fontSize, and every title
                                // reads it, so all titles render at the last size reported.
                                val onFontSize = remember(fontSize) {
                                    { size: TextUnit -> fontSize.value = size }
                                }
                                // This text is drawn in the background color, so it blends into
                                // the strip; what it contributes here is the size it reports
                                // through onFontSize.
                                AutoSizeText(
                                    Modifier.padding(horizontal = 2.dp),
                                    pray.first.title,
                                    MaterialTheme.typography.bodySmall.copy(
                                        fontSize = fontSize.value,
                                        lineHeight = 12.sp
                                    ),
                                    MaterialTheme.colorScheme.background,
                                    onFontSize,
                                )
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    modifier = Modifier
                                        .padding(vertical = 2.dp)
                                        .align(Alignment.Center)
                                ) {
                                    Text(
                                        text = stringResource(pray.first.title),
                                        color = textColor,
                                        style = MaterialTheme.typography.bodySmall.copy(
                                            fontSize = fontSize.value,
                                            lineHeight = 12.sp
                                        ),
                                    )
                                    // HH:mm gives a 24-hour time, so 5:07 pm shows as 17:07;
                                    // pray.second must carry hour and minute fields, or format
                                    // throws.
                                    Text(
                                        text = pray.second.format(DateTimeFormatter.ofPattern("HH:mm")),
                                        color = textColor,
                                        style = MaterialTheme.typography.bodySmall.copy(
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight(500),
                                            lineHeight = 16.sp
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
                // animateContentSize animates size changes of the search panel, and the clip keeps
                // the animating content inside the large shape.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clip(MaterialTheme.shapes.large)
                        .animateContentSize()
                ) {
                    SearchPanel(sheetOpen, uiState, viewModel)
                }
            }
            // Buttons are stacked with 8.dp gaps, vertically centered against the right edge.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
            ) {
                // Passes the current visibleState flag to the controller at click time.
                IconButton(
                    onClick = { mapState.moveToUser(visibleState.value) },
                    modifier = Modifier.background(MaterialTheme.colorScheme.surface, CircleShape),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.background
                    ),
                ) {
                    Icon(Icons.Default.Layers, contentDescription = null)
                }
                IconButton(
                    onClick = { linkHandler.launch(labels) },
                    modifier = Modifier.background(MaterialTheme.colorScheme.background, CircleShape),
                ) {
                    Icon(Icons.Default.MyLocation, contentDescription = null)
                }
            }
        }

        // The sheet's visibility follows showSheet alone; it enters in 100 ms and exits in 300 ms.
        SlidingSheet(
            visible = uiState.value.showSheet,
            padding = padding,
            enterDurationMillis = 100,
            exitDurationMillis = 300,
            draggable = !connectivity.canScrollBackward,
            state = colors,
            scrimColor = Color.Transparent,
            onDismiss = null,
        ) {
            SheetContent(
                connectivity,
                colors,
                scrollRef,
                uiState,
                textMeasurer,
                navController,
                viewModel,
                onPrayerSelected,
            )
        }

        // The modal is shown only while the list is non-empty.
        if (prayerListState.value.isNotEmpty()) {
            // Dismissing clears the list, which removes this modal on the next recomposition.
            val onDismissPlaces = remember(prayerListState) {
                { prayerListState.value = emptyList() }
            }
            ModalBottomSheet(onDismissRequest = onDismissPlaces) {
                PlacesList(prayerListState, viewModel)
            }
        }
    }
}
