/*
 * Holds SystemBarStyle's default dark-mode test, taken once from a throwaway auto style.
 */
package edgetoedge;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

/**
 * SystemBarStyle's default dark-mode test: the configuration's night-mode bits.
 */
public final class SystemBarStyleDefaults {
    /**
     * The zero scrims only build that style, and just its detectDarkMode function is kept.
     */
    public static final Function1<Resources, Boolean> NIGHT_MODE_PREDICATE =
            SystemBarStyle.auto(0, 0).getDetectDarkMode$activity_release();

    private SystemBarStyleDefaults() {
    }
}
