package edgetoedge;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

/**
 * A system bar style of AndroidX Activity's edge-to-edge: scrims for light and dark mode and the
 * dark-mode test, as SystemBarStyle.auto builds it.
 */
public final class BarStyle {
    /** Kotlin's default-argument mask for SystemBarStyle.auto's third argument. */
    public static final int DEFAULT_FLAGS = 4;

    public final SystemBarStyle style;

    public BarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
