package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * AndroidX Activity's edge-to-edge set-up of a window. The library's per-level implementations are
 * not public: EdgeToEdge.enable picks the same one for the device's API level, works out the same
 * dark-mode flags from the styles and adjusts the display cutout mode, so setUp keeps the styles
 * and applyWindow hands them to it.
 */
public class EdgeToEdgeImplBase {
    private BarStyle statusBarStyle;
    private BarStyle navigationBarStyle;

    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
    }

    /** The window must belong to a ComponentActivity. */
    public void applyWindow(Window window) {
        EdgeToEdge.enable((ComponentActivity) window.getContext(), statusBarStyle.style, navigationBarStyle.style);
    }
}
