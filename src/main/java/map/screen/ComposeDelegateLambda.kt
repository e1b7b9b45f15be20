/*
 * Captures the arguments of one Checks.bottomControls call and replays them with the composer it
 * is invoked with, returning Unit.
 */
package map.screen

import app.nav.Checks
import app.ui.compose.ComposeTheme
import compose.ComposeHelpers
import compose.Composer
import kotlin.jvm.internal.Lambda
import location.LatLng
import maps.MapContext

class ComposeDelegateLambda(
    @JvmField val scope: MapContext,
    @JvmField val theme: ComposeTheme,
    @JvmField val selectedLatLng: LatLng,
    @JvmField val centerLatLng: LatLng,
    @JvmField val checkedStates: List<*>,
    @JvmField val isMapMoving: Boolean,
    @JvmField val isUploading: Boolean,
    @JvmField val onEdit: Function0<*>,
    @JvmField val updateLocation: Function1<*, *>,
    @JvmField val sheetState: Function1<*, *>,
    @JvmField val showForm: Function1<*, *>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // Fails with ClassCastException unless the first argument is a Composer.
        val composer = composerObject as Composer
        (changed as Number).toInt()
        // The flags come from the captured changedFlags, with its lowest bit forced on (6 becomes
        // 7), and from defaultFlags, each passed through ComposeHelpers.updateChangedFlags; the
        // changed argument does not feed them.
        Checks.bottomControls(
            scope, theme, selectedLatLng, centerLatLng, checkedStates, isMapMoving, isUploading,
            onEdit, updateLocation, sheetState, showForm, composer,
            ComposeHelpers.updateChangedFlags(changedFlags or 1), ComposeHelpers.updateChangedFlags(defaultFlags)
        )
        return Unit
    }
}
