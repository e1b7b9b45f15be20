package edgetoedge;

import androidx.activity.EdgeToEdge;

/**
 * The navigation bar's default scrims of AndroidX Activity's edge-to-edge.
 */
public final class EdgeToEdgeDefaults {
    public static final int LIGHT_SCRIM = EdgeToEdge.getDefaultLightScrim();
    public static final int DARK_SCRIM = EdgeToEdge.getDefaultDarkScrim();

    private EdgeToEdgeDefaults() {
    }
}
