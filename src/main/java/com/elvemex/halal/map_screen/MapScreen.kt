/*
 * Draws the map tab on one osmdroid MapView, which is created once and handed to AndroidView, with
 * Compose layers stacked over it. Facility data flows one way: camera moves, filter choices and
 * taps become view-model events (SelectType, MarkerClick, SetFavorite and others), and the view
 * model's state decides what is drawn. Each update of the AndroidView rebuilds every overlay
 * through showMarkers. Effects come back through one collector, which moves the camera itself for
 * UpdateMap and then passes every effect to MapEffectHandler. The filter sheet and the
 * marker-group list are local state only.
 */
package com.elvemex.halal.map_screen

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.compose.collectAsLazyPagingItems
import app.catalog.MapEffectHandler
import com.elvemex.halal.halal_component.halal_api.internal.Prayers
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.halal_component.shared_model.network.FacilityGeoMarker
import com.elvemex.halal.halal_component.shared_model.network.FacilityTypeMap
import com.elvemex.halal.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import location.LatLng
import map.screen.BottomSheetLayout
import map.screen.CheckFeedback
import map.screen.DismissEvent
import map.screen.CurrentPositionPredicate
import map.screen.LoadData
import map.screen.MapAction
import map.screen.MapCameraListener
import map.screen.MapInvalidateDelayLambda
import map.screen.MapInvalidateSuspendLambda
import map.screen.MapScreenState
import map.screen.MapSheetState
import map.screen.MarkerClick
import map.screen.MarkerClickListener
import map.screen.PanelMode
import map.screen.RequestPermissionCoroutine
import map.screen.SelectType
import map.screen.SetFavorite
import map.screen.SheetClear
import map.screen.SuggestCity
import map.screen.UpdateMap
import org.osmdroid.api.IGeoPoint
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import overlays.FacilityOverlay
import java.time.format.DateTimeFormatter

/** The marker of the user's own position carries this id. */
const val CURRENT_POSITION_ID = "current_postion"

/** The types the filter offers, in the order of its rows. */
private val filterTypes = listOf(
    FacilityTypeMap.SERVICE, FacilityTypeMap.RESTAURANT, FacilityTypeMap.CAFE, FacilityTypeMap.FASTFOOD, FacilityTypeMap.MOSQUE,
)

/**
 * The map tab: the map with the facility markers of the chosen types, the prayer-time strip of the
 * city, the suggestion of the city found at the user's location, the type filter, the location
 * button, and the sheet of the tapped facility with its reviews (BottomSheetLayout on a
 * MapSheetState: its peek, half and full heights). onNavigate gets the facility id whose feedback
 * is to be written.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun MapScreen(viewModel: MapScreenViewModel, onNavigate: (String) -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val scope = rememberCoroutineScope()
    val uiState = viewModel.state
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered here, above the showSheet check, so the sheet's position state outlives the sheet
    // leaving and re-entering composition.
    val sheetState = remember { MapSheetState(density, PanelMode.BOTTOM) { true } }
    // Set by MapLoadSuspendLambda once the markers around a location are asked for; nothing reads it yet.
    val mapLoaded = remember { mutableStateOf(false) }
    // One view for as long as MapScreen stays composed. The user agent is set before the view
    // exists, so its tile loading starts with that value already in place.
    val mapView = remember {
        // osmdroid sends this with its tile requests.
        Configuration.getInstance().userAgentValue = context.packageName
        MapView(context)
    }
    // Last known camera centre, written by setUpMap and by the UpdateMap branch below. The filter
    // reads it to choose where to search and falls back to mapView.mapCenter while it is still
    // null.
    val centerState = remember { mutableStateOf<IGeoPoint?>(null) }
    // Shows the type-filter sheet. The list button sets it; dismissing the sheet or applying a
    // choice clears it.
    val filterOpen = remember { mutableStateOf(false) }
    // Markers of a tapped group, filled by the FacilityOverlay callback in showMarkers. A
    // non-empty list opens the list sheet at the end, and dismissing that sheet or picking an
    // entry empties it.
    val places = remember { mutableStateOf<List<Marker>>(emptyList()) }
    // One remembered array, so the first prompt and the location button ask for the same pair.
    val permissions = remember { arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION) }
    // The result maps each requested permission to whether it was granted.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        // Any single grant counts; without one the snackbar offers the app's settings.
        if (result.values.any { it }) {
            viewModel.sendEvent(DismissEvent.dismissOne)
        } else {
            scope.launch(block = RequestPermissionCoroutine(snackbarHostState, context))
        }
    }
    // Keyed on the view model, so it runs once for each view model while the screen is composed.
    // LoadData is sent before the prompt is launched, so loading does not wait for the user's
    // answer.
    LaunchedEffect(viewModel) {
        viewModel.sendEvent(LoadData(lifecycle))
        permissionLauncher.launch(permissions)
    }
    // A separate effect because collect suspends for as long as the flow keeps running. A new view
    // model cancels this collection and starts a new one.
    LaunchedEffect(viewModel) {
        // The navigation callback casts the id to String before passing it to onNavigate. The
        // handler also gets the map view, the state, mapLoaded and the sheet state, so it can act
        // on all of them.
        val onEffect = MapEffectHandler(scope, { id -> onNavigate(id as String) }, viewModel, mapView, uiState as MutableState<Any?>, mapLoaded, sheetState)
        viewModel.effects.collect { effect ->
            // The handler asks for the markers around a new location; the camera moves there first.
            if (effect is UpdateMap) {
                // The camera animates to zoom 12 over 300 ms. centerState is set here directly, so
                // a filter applied right afterwards searches around the new point. For example, a
                // location of 55.75, 37.62 becomes the stored centre.
                val point = GeoPoint(effect.location.latitude, effect.location.longitude)
                mapView.controller.animateTo(point, 12.0, 300L)
                centerState.value = point
            }
            // Every effect reaches the handler, including UpdateMap after its camera step.
            onEffect(effect as MapAction)
        }
    }
    // Called by the camera listeners with the new centre. uiState.value is read when the call
    // happens, so the request uses the types chosen at that moment.
    val onMove: (Any?) -> Any? = { center ->
        val point = center as IGeoPoint
        viewModel.sendEvent(SelectType(point.latitude, point.longitude, uiState.value.facilityType))
    }
    // Collected as state, so a position change recomposes this screen, restarts the effect keyed
    // on it and reruns the AndroidView update.
    val myPosition = uiState.value.myPosition.collectAsState()
    // The map is redrawn once its markers or the user's position change.
    LaunchedEffect(uiState.value.markers, block = MapInvalidateSuspendLambda(mapView, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(myPosition.value, block = MapInvalidateDelayLambda(mapView, null) as suspend CoroutineScope.() -> Unit)

    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // factory runs once per AndroidView, so setUpMap sees currentPosition only as it was
            // then. update runs again whenever the state it reads (myPosition, markers) changes,
            // and it redraws every marker each time. A marker tap sends its id as MarkerClick.
            AndroidView(
                factory = { setUpMap(mapView, centerState, onMove, uiState.value.currentPosition) },
                update = { map ->
                    showMarkers(map, myPosition.value, uiState.value.markers.filterIsInstance<FacilityGeoMarker>(), places) { id ->
                        viewModel.sendEvent(MarkerClick(id as String))
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            // Laid over the top of the map: the prayer strip, then the city row, which appears
            // only while the state holds a city not yet suggested.
            Column(modifier = Modifier.fillMaxWidth()) {
                PrayerStrip(uiState.value.prays)
                uiState.value.notSuggestedCity?.let { city ->
                    Row(
                        modifier = Modifier
                            .padding(16.dp)
                            .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.large)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = city.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                        // Applying sends the found city to the view model. The other button sends
                        // dismissAll.
                        TextButton(onClick = { viewModel.sendEvent(SuggestCity(city)) }) { Text(stringResource(R.string.apply)) }
                        TextButton(onClick = { viewModel.sendEvent(DismissEvent.dismissAll) }) { Text(stringResource(R.string.city_select)) }
                    }
                }
            }
            // Centred on the right edge, over the map: the filter button, then the location
            // button.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
            ) {
                IconButton(
                    onClick = { filterOpen.value = true },
                    modifier = Modifier.background(MaterialTheme.colorScheme.surface, CircleShape),
                ) {
                    Icon(Icons.Default.List, contentDescription = stringResource(R.string.select_category))
                }
                // Runs the permission prompt again. A grant sends dismissOne, just as it does on
                // first launch.
                IconButton(
                    onClick = { permissionLauncher.launch(permissions) },
                    modifier = Modifier.background(MaterialTheme.colorScheme.background, CircleShape),
                ) {
                    Image(painterResource(R.drawable.my_location), contentDescription = null, modifier = Modifier.size(24.dp))
                }
            }
            // Only in composition while showSheet holds. Its state lives in sheetState, remembered
            // at the top.
            if (uiState.value.showSheet) {
                // The peek is 240 dp, and half height is the screen height in dp divided as an
                // integer: 800 dp gives 400 dp, and 801 dp also gives 400 dp. The nested-scroll
                // connection keeps the interface's default no-op methods. The content ignores its
                // four arguments.
                BottomSheetLayout(
                    modifier = Modifier,
                    density = density,
                    contentPadding = PaddingValues(0.dp),
                    sheetState = sheetState,
                    nestedScrollConnection = remember { object : NestedScrollConnection {} },
                    gesturesEnabled = true,
                    peekHeight = 240.dp,
                    halfHeight = (LocalConfiguration.current.screenHeightDp / 2).dp,
                    shape = BottomSheetDefaults.ExpandedShape,
                    containerColor = BottomSheetDefaults.ContainerColor,
                    contentColor = contentColorFor(BottomSheetDefaults.ContainerColor),
                    tonalElevation = BottomSheetDefaults.Elevation,
                    dragHandle = { BottomSheetDefaults.DragHandle() },
                    content = { _, _, _, _ -> FacilitySheet(uiState, viewModel) },
                    scope = scope,
                )
            }
        }
    }

    // Composed outside the Scaffold, so the sheet opens above the map and its layers.
    if (filterOpen.value) {
        ModalBottomSheet(onDismissRequest = { filterOpen.value = false }) {
            // Only FacilityTypeMap entries of the state's types seed the filter.
            TypeFilter(uiState.value.facilityType.filterIsInstance<FacilityTypeMap>()) { types ->
                filterOpen.value = false
                // Closes the sheet first, then asks for the chosen types around the last known
                // centre, or around the view's own centre if none is stored yet.
                val center = centerState.value ?: mapView.mapCenter
                viewModel.sendEvent(SelectType(center.latitude, center.longitude, types))
            }
        }
    }
    // A tapped group of markers lists its facilities; picking one opens it.
    if (places.value.isNotEmpty()) {
        // Dismissing clears the list, which also removes this sheet.
        ModalBottomSheet(onDismissRequest = { places.value = emptyList() }) {
            LazyColumn {
                // One row per grouped marker. A null title shows as empty text.
                items(places.value.size) { index ->
                    val place = places.value[index]
                    Text(
                        text = place.title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The list is emptied before the event is sent, so this sheet
                                // closes as the facility opens. The id is the one showMarkers gave
                                // the marker, the facility's id.
                                places.value = emptyList()
                                viewModel.sendEvent(MarkerClick(place.id))
                            }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}

/**
 * Sets the map view up: tiles, no fling, the camera listeners, minimum zoom 11, no zoom buttons,
 * centred on the given point. The first listener is added before the centre is stored, the second
 * after.
 */
private fun setUpMap(mapView: MapView, centerState: MutableState<IGeoPoint?>, onMove: (Any?) -> Any?, location: LatLng): MapView {
    // Returns the same view it is given, ready to be AndroidView's factory result.
    mapView.setTileSource(TileSourceFactory.MAPNIK)
    // With fling off, the camera stops where the finger lifts.
    mapView.isFlingEnabled = false
    // The last argument is 0 here and 1 for the listener added at the end. Both get the same
    // centre state, view and onMove.
    mapView.addMapListener(MapCameraListener(centerState, mapView, onMove, 0))
    mapView.isTilesScaledToDpi = true
    // The user cannot zoom out past 11. Because the map starts at 12, one step out is possible.
    mapView.minZoomLevel = 11.0
    mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    // Pinch zoom replaces the hidden zoom buttons.
    mapView.setMultiTouchControls(true)
    mapView.controller.setZoom(12.0)
    mapView.controller.setCenter(GeoPoint(location.latitude, location.longitude))
    // Stores the centre as the view reports it after setCenter, so the filter has a point before
    // the camera ever moves.
    centerState.value = mapView.mapCenter
    mapView.addMapListener(MapCameraListener(centerState, mapView, onMove, 1))
    return mapView
}

/**
 * Redraws the overlays from scratch: the user's position marker and one grouping overlay holding a
 * marker per facility, its icon by type. A marker reports its facility id to onMarkerClick.
 */
private fun showMarkers(
    map: MapView,
    position: LatLng,
    markers: List<FacilityGeoMarker>,
    places: MutableState<List<Marker>>,
    onMarkerClick: (Any?) -> Any?,
) {
    // Clearing drops the previous grouping overlay and position marker, so each call starts from
    // an empty map.
    map.overlays.clear()
    val context = map.context
    // A new grouping overlay on every call. When a group is tapped, its callback puts the group's
    // markers into places, which opens the list sheet.
    val clusterer = FacilityOverlay(context) { places.value = it }
    // A coordinate that is exactly 0.0 counts as unset, so no position marker is drawn.
    if (position.latitude != 0.0 && position.longitude != 0.0) {
        // One zero coordinate is enough to skip the marker: a position at latitude 0.0, longitude
        // 37.6 draws none.
        val current = Marker(map)
        current.id = CURRENT_POSITION_ID
        current.position = GeoPoint(position.latitude, position.longitude)
        current.icon = context.resources.getDrawable(R.drawable.my_location, context.theme)
        map.overlays.removeIf(CurrentPositionPredicate())
        map.overlays.add(current)
    }
    clusterer.selectedIndex = -1
    for (marker in markers) {
        // Each facility gets a fresh Marker carrying its id and title, which the list sheet later
        // shows and sends.
        val item = Marker(map)
        item.id = marker.id
        item.title = marker.title
        // Matching is exact and case-sensitive; any other type gets the star.
        item.icon = context.resources.getDrawable(
            when (marker.type) {
                "MOSQUE" -> R.drawable.mosque
                "ROOM" -> R.drawable.room_ic_map
                else -> R.drawable.rating_ster_filler
            },
            context.theme,
        )
        item.position = GeoPoint(marker.point.latitude, marker.point.longitude)
        // The listener gets both the click callback and this facility's marker.
        item.setOnMarkerClickListener(MarkerClickListener(onMarkerClick, marker))
        // Markers go into the grouping overlay, not directly into the map's overlays, so they are
        // drawn and grouped through it.
        clusterer.items.add(item)
    }
    // Added last, so it sits after the position marker in the overlay list.
    map.overlays.add(clusterer)
}

/**
 * The prayer times of the city in one row, the next prayer in the primary colour.
 */
@Composable
private fun PrayerStrip(prays: Prayers?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .padding(start = 8.dp, end = 8.dp, bottom = 9.dp),
    ) {
        // If prays or its list is null, the row stays empty. Each entry pairs a prayer with its
        // optional time.
        prays?.prayersList?.toList()?.forEach { pray ->
            val isNext = pray.first.name == prays.next.lowercase()
            val color = if (isNext) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, if (isNext) color else color.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
                    .padding(vertical = 2.dp),
            ) {
                Text(text = stringResource(pray.first.title), color = color, style = MaterialTheme.typography.bodySmall.copy(fontSize = 11.sp))
                // Times use the 24-hour HH:mm form, so 5:07 in the morning shows as 05:07. A
                // missing time shows as empty text.
                Text(
                    text = pray.second?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: "",
                    color = color,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp, fontWeight = FontWeight(500)),
                )
            }
        }
    }
}

/**
 * The type filter: a checkbox row per type and the apply button, which hands on the chosen types.
 */
@Composable
private fun TypeFilter(selected: List<FacilityTypeMap>, onApply: (List<FacilityTypeMap>) -> Unit) {
    // Remembered without a key, but the sheet leaves composition when it closes, so every opening
    // reads the state's types again. Types outside filterTypes are dropped: a selection of MOSQUE
    // plus another type starts as only MOSQUE.
    val chosen = remember { mutableStateOf(selected.filter { it in filterTypes }) }
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        Text(
            text = stringResource(R.string.select_category),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        // Rows follow filterTypes' order, not the order of the selection.
        for (type in filterTypes) {
            // Toggles the type: added if absent, removed if present, keeping the first-seen order.
            val toggle = {
                val set = chosen.value.toMutableSet()
                if (!set.add(type)) set.remove(type)
                chosen.value = set.toList()
            }
            // The row and the checkbox share one toggle. A type that is removed and added again
            // moves to the end: [CAFE, MOSQUE], with CAFE tapped twice, becomes [MOSQUE, CAFE].
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = toggle).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = type in chosen.value, onCheckedChange = { toggle() })
                Text(text = stringResource(type.title))
            }
        }
        // Applying hands on whatever is checked, including an empty list.
        Button(onClick = { onApply(chosen.value) }, modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
            Text(stringResource(R.string.apply))
        }
    }
}

/**
 * The sheet of the tapped facility: a spinner until it loads, then its title, address, rating,
 * the favourite toggle, the leave-feedback button and its reviews.
 */
@Composable
private fun FacilitySheet(uiState: MutableState<MapScreenState>, viewModel: MapScreenViewModel) {
    val facility: Facility? = uiState.value.facility
    // Until the facility arrives, the sheet shows a spinner at least 60 dp tall and returns early,
    // so reviews are not collected yet.
    if (facility == null) {
        Box(modifier = Modifier.fillMaxWidth().heightIn(min = 60.dp), contentAlignment = Alignment.Center) {
            if (uiState.value.showSheet) CircularProgressIndicator(modifier = Modifier.size(22.dp))
        }
        return
    }
    val reviews = uiState.value.feedbacks.collectAsLazyPagingItems()
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = facility.title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight(500)),
            )
            // Read once into a value, so the event carries the state shown when the button was
            // tapped, not a toggled one.
            val isFavorite = uiState.value.isFavorite
            IconButton(
                onClick = { viewModel.sendEvent(SetFavorite(facility.id, isFavorite)) },
                modifier = Modifier.semantics { contentDescription = if (isFavorite) "favorite" else "not favorite" },
            ) {
                Icon(if (isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder, contentDescription = null)
            }
            // Closing is left to the view model.
            IconButton(onClick = { viewModel.sendEvent(SheetClear(true)) }) {
                Icon(Icons.Default.Close, contentDescription = stringResource(R.string.hide))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.location_on), contentDescription = null, modifier = Modifier.size(20.dp))
            Text(text = facility.address, maxLines = 1, style = MaterialTheme.typography.titleSmall)
        }
        // Shows the rating and the feedback count, for example "★ 4.5 (12)".
        Text(text = "★ ${facility.rating.rating} (${facility.rating.feedbackCount})", style = MaterialTheme.typography.bodyMedium)
        // Sends only the facility id. Whatever follows comes from the view model and its effects.
        Button(onClick = { viewModel.sendEvent(CheckFeedback(facility.id)) }, modifier = Modifier.padding(vertical = 8.dp)) {
            Text(stringResource(R.string.leave_feadback))
        }
        Text(text = stringResource(R.string.feedback), style = MaterialTheme.typography.titleMedium)
        // The list is capped at 320 dp tall. Reading reviews by index lets paging load more as
        // rows appear, and rows still null are skipped.
        LazyColumn(modifier = Modifier.heightIn(max = 320.dp)) {
            items(reviews.itemCount) { index ->
                reviews[index]?.let { review ->
                    Column(modifier = Modifier.padding(vertical = 8.dp)) {
                        // A review with no client name falls back to the unnamed-user string.
                        Text(
                            text = "${review.clientName ?: stringResource(R.string.user_unnamed)} ★ ${review.rating}",
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Text(text = review.comment, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
