package utils;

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
}
