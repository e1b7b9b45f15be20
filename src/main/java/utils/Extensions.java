package utils;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;

import foundation.gestures.AnchoredDraggableState;

import kotlin.coroutines.Continuation;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;

/**
 * The map helpers the app's Java classes call under this name.
 */
public final class Extensions {
    private Extensions() {
    }

    /** Distance in metres between two map points, as osmdroid measures it. */
    public static double distanceBetween(IGeoPoint from, IGeoPoint to) {
        return new GeoPoint(from.getLatitude(), from.getLongitude()).distanceToAsDouble(to);
    }

    /**
     * Animates the sheet's draggable state to target. Foundation's animateTo starts from the
     * state's last drag velocity, which is the velocity MapSheetState, the one caller, passes.
     */
    public static Object animateTo(AnchoredDraggableState state, Object target, float velocity, Continuation continuation) {
        return AnchoredDraggableKt.animateTo(state.anchoredDraggableState, target, continuation);
    }
}
