/*
 * Keeps two unrelated callbacks behind one (Any?) -> Any type. The secondary constructor that is
 * used picks the mode and fills the same untyped fields with different values, and invoke casts
 * them back by mode. Mode 0 takes a focus state and acts only when focus actually changes: it
 * starts or stops an input session and may launch a coroutine for the text layout. Mode 1 takes a
 * MapView and rebuilds its overlays with a marker for the center and a clusterer holding one
 * marker per facility. It may also move the map, and it calls the update callback.
 */
package app.map

import android.content.Context
import android.graphics.drawable.Drawable
import com.elvemex.halal.halal_component.shared_model.network.FacilityGeoMarker
import com.elvemex.halal.mobile.R
import app.map.c1_2
import androidx.compose.foundation.text.LegacyTextFieldState
import app.map.f2_2
import app.map.v_2
import lambdas.MarkerListLambda
import model.LatLng
import map.screen.MarkerClickListener
import org.osmdroid.views.MapView
import overlay.PositionMarkerFilter
import r0.o3_2
import org.osmdroid.api.IMapController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Shared one-argument action: mode 0 reacts to a text field focus change,
 * mode 1 redraws the map overlays for the current position and the facility markers.
 */
class MapSyncAction private constructor(
    val mode: Int,
    val source: Any?,
    val callback: Any?,
    val enabled: Boolean,
    val focused: Boolean,
    val scope: Any?,
    val items: Any?,
    val mapView: Any?,
    val markerState: Any?,
    val location: Any?,
    val owner: Any?
) : (Any?) -> Any {

    /**
     * Mode 0 fills the fields this way: source holds state, callback inputService, scope the
     * TextFieldValue, items imeOptions, mapView offsetMapping, markerState manager, location
     * coroutineScope and owner requester.
     */
    constructor(
        state: LegacyTextFieldState,
        inputService: l2.b0_2?,
        enabled: Boolean,
        focused: Boolean,
        value: TextFieldValue,
        imeOptions: l2.p_2,
        offsetMapping: l2.t_2,
        manager: f0.u0_2,
        coroutineScope: CoroutineScope,
        requester: a0.f_2
    ) : this(0, state, inputService, enabled, focused, value, imeOptions, offsetMapping, manager, coroutineScope, requester)

    /**
     * Mode 1 fills the fields this way: source holds center, callback onUpdated, enabled
     * moveToCenter, focused moveToStored, scope onMove, items markers, mapView map, markerState
     * onItems, location storedCenter and owner onMarkerClick.
     */
    constructor(
        center: LatLng,
        moveToCenter: Boolean,
        onUpdated: () -> Any?,
        moveToStored: Boolean,
        onMove: (Any?) -> Any?,
        markers: List<*>,
        map: MapView,
        onItems: (Any?) -> Any?,
        storedCenter: androidx.compose.runtime.MutableState,
        onMarkerClick: (Any?) -> Any?
    ) : this(1, center, onUpdated, moveToCenter, moveToStored, onMove, markers, map, onItems, storedCenter, onMarkerClick)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val focusState = p1 as h1.o_2
                val textState = source as LegacyTextFieldState
                val hasFocus = textState.b()

                // If the event's focus equals the stored focus, nothing happens and Unit is
                // returned.
                if (hasFocus != focusState.a()) {
                    val isFocused = focusState.a()
                    // The new focus is stored before the input-service branch, so it is updated
                    // even when the service is null. A null service skips both the session work
                    // and the coroutine.
                    textState.f.setValue(isFocused)
                    (callback as l2.b0_2?)?.let {
                        // A session is opened only when the field now has focus, enabled is true
                        // and the focused flag is false. Every other case goes to k_2.x.
                        if (textState.b() && enabled && !focused) {
                            val androidSelector = c1_2.f(
                                it,
                                scope as TextFieldValue,
                                textState.processor,
                                items as l2.p_2,
                                textState.onValueChange,
                                textState.u
                            )
                            textState.inputSession = androidSelector
                            kotlin.jvm.internal.k_2.G(textState, scope as TextFieldValue, mapView as l2.t_2)
                        } else {
                            kotlin.jvm.internal.k_2.x(textState)
                        }
                        if (focusState.a()) {
                            // The coroutine is launched only while focused and only when d()
                            // returns a layout.
                            val layout: f2_2? = textState.d()
                            if (layout != null) {
                                val coroutineScope = location as CoroutineScope
                                coroutines.launch(
                                    coroutineScope,
                                    null,
                                    0,
                                    v_2(owner as a0.f_2, scope as TextFieldValue, textState, layout, mapView as l2.t_2, null),
                                    3
                                )
                            }
                        }
                    }
                    // When focus is lost, the manager's g receives null, whether or not an input
                    // service exists.
                    if (!focusState.a()) {
                        (markerState as f0.u0_2).g(null)
                    }
                }
                return Unit
            }

            else -> {
                val map = p1 as MapView
                map.invalidate()
                // Overlays are cleared first, so each call rebuilds them from the captured values.
                map.overlays.clear()
                val context: Context = map.context
                val onItems = markerState as (Any?) -> Any?
                val markers = items as List<FacilityGeoMarker>
                val listLambda = MarkerListLambda(onItems, markers, 2)
                val clusterer: n9.b_2 = n9.c_2(context, listLambda)
                val center = source as LatLng
                val position = oc.c_2(center.latitude, center.longitude)
                map.context

                // Marker for the user's own position, replacing the previous one
                val current = qc.c_2(map, 0)
                current.c = "current_postion"
                current.k(position)
                val icon: Drawable? = map.context.resources
                    .getDrawable(R.drawable.my_location, map.context.theme)
                if (icon != null) {
                    current.d = icon
                } else {
                    current.j()
                }
                current.j = z.n0_2(14)
                map.overlays.removeIf(PositionMarkerFilter())
                map.overlays.add(current)

                // Both coordinates must be non-zero. A center such as (0.0, 31.2) is not moved to
                // and is not reported through onUpdated here.
                if (enabled && position.a != 0.0 && position.b != 0.0) {
                    (map.controller as IMapController).a(position, 12.0, 300L)
                    (callback as () -> Any?).invoke()
                }
                // The stored center is read from location once per coordinate. The resulting
                // target is sent to the controller and also passed to onMove.
                if (focused) {
                    val stored = location as o3_2
                    val target = oc.c_2(
                        (stored.getValue() as LatLng).latitude,
                        (stored.getValue() as LatLng).longitude
                    )
                    (map.controller as IMapController).a(target, 12.0, 300L)
                    (scope as (Any?) -> Any?).invoke(target)
                }

                clusterer.d = -1
                val markerMap = mapView as MapView
                val onMarkerClick = owner as (Any?) -> Any?
                for (marker in markers) {
                    // Each facility item is created on the captured map from mapView, while the
                    // position marker above goes to the map passed in.
                    val item = qc.c_2(markerMap)
                    val latitude = marker.point.latitude
                    val longitude = marker.point.longitude
                    item.c = marker.id
                    val type = marker.type
                    // Types are matched exactly, so "mosque" or any unknown type gets the
                    // rating_ster_filler drawable.
                    val markerIcon: Drawable? = when (type) {
                        "MOSQUE" -> map.context.resources
                            .getDrawable(R.drawable.mosque, map.context.theme)
                        "ROOM" -> map.context.resources
                            .getDrawable(R.drawable.room_ic_map, map.context.theme)
                        else -> map.context.resources
                            .getDrawable(R.drawable.rating_ster_filler, map.context.theme)
                    }
                    if (markerIcon != null) {
                        item.d = markerIcon
                    } else {
                        item.j()
                    }
                    // The point is set field by field: b takes the latitude, a the longitude and c
                    // 0.0.
                    val point = oc.c_2()
                    point.b = latitude
                    point.a = longitude
                    point.c = 0.0
                    item.e = point
                    // When i() is true, the item's info window gets a() if present, and the item
                    // gets l() before its listener is attached.
                    if (item.i()) {
                        val infoWindow: rc.a_2? = item.b
                        infoWindow?.a()
                        item.l()
                    }
                    ic.a_2.k0()
                    // The listener captures onMarkerClick together with this facility marker.
                    item.j = MarkerClickListener(onMarkerClick, marker)
                    clusterer.b.add(item)
                }
                // An empty marker list still adds an empty clusterer. onUpdated runs here as well,
                // so it can run twice in one call.
                markerMap.overlays.add(clusterer)
                (callback as () -> Any?).invoke()
                return Unit
            }
        }
    }
}
