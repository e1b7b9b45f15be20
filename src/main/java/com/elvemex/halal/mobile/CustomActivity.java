/*
 * Shows a splash screen, sets up edge-to-edge system bars and then shows an animated layout while
 * a timer runs. In onCreate, the splash and the edge-to-edge helper are each chosen by API level.
 * Both are set up on the window before super.onCreate. After super.onCreate the splash is
 * released, the layout is set and the timer is started.
 */
package com.elvemex.halal.mobile;

import app.di.SplashTimer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowCompat;
import edgetoedge.BarStyle;
import edgetoedge.EdgeToEdgeDefaults;
import edgetoedge.EdgeToEdgeImplApi28;
import edgetoedge.EdgeToEdgeImplApi29;
import edgetoedge.EdgeToEdgeImplApi30;
import edgetoedge.EdgeToEdgeImplBase;
import edgetoedge.SystemBarStyleDefaults;

import android.app.ActionBar;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import splash.SplashScreenApi31;
import splash.SplashScreenImpl;

public final class CustomActivity extends AppCompatActivity {
    /**
     * Built with the activity but only started as the last step of onCreate.
     */
    public final SplashTimer timer;

    public CustomActivity() {
        timer = new SplashTimer(this, 3200);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreenImpl splashScreenImpl;

        int apiLevel = Build.VERSION.SDK_INT;
        // API 31 and above get SplashScreenApi31; any lower level falls back to the base
        // SplashScreenImpl.
        if (apiLevel >= 31) {
            splashScreenImpl = new SplashScreenApi31(this);
        } else {
            splashScreenImpl = new SplashScreenImpl(this);
        }
        // Installed ahead of super.onCreate further below.
        splashScreenImpl.install();
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        int NO_FLAGS = 0;
        Function1<Resources, Boolean> nightModePredicate = SystemBarStyleDefaults.NIGHT_MODE_PREDICATE;

        // The status bar style gets 0 for both scrim values, while the navigation bar uses the
        // default light and dark scrims; both share one night-mode predicate.
        BarStyle defaultStatusBarStyle = new BarStyle(NO_FLAGS, NO_FLAGS, nightModePredicate);
        BarStyle defaultNavBarStyle = new BarStyle(EdgeToEdgeDefaults.LIGHT_SCRIM,
                EdgeToEdgeDefaults.DARK_SCRIM,
                nightModePredicate);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");

        Resources statusBarResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(statusBarResources, "view.resources");
        // The predicate runs once per bar, but both calls read the same decor view resources, so
        // the two night flags always match.
        boolean isDefaultStatusBarNight = ((Boolean) nightModePredicate.invoke(
                        statusBarResources))
                .booleanValue();
        Resources navBarResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navBarResources, "view.resources");
        boolean isDefaultNavBarNight = ((Boolean) nightModePredicate.invoke(
                        navBarResources))
                .booleanValue();

        EdgeToEdgeImplBase impl;

        // The highest matching level wins: API 29 gets EdgeToEdgeImplApi29, and API 27 falls
        // through to EdgeToEdgeImplBase.
        if (apiLevel >= 30) {
            impl = new EdgeToEdgeImplApi30();
        } else if (apiLevel >= 29) {
            impl = new EdgeToEdgeImplApi29();
        } else if (apiLevel >= 28) {
            impl = new EdgeToEdgeImplApi28();
        } else {
            impl = new EdgeToEdgeImplBase();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.setUp(defaultStatusBarStyle, defaultNavBarStyle, window, decorView, isDefaultStatusBarNight, isDefaultNavBarNight);
        Window appliedWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(appliedWindow, "window");
        impl.applyWindow(appliedWindow);

        super.onCreate(savedInstanceState);

        // Attached after super.onCreate, while the splash installed above is still showing.
        // The splash is not held: the animated layout takes over at once until the timer ends.
        splashScreenImpl.setKeepOnScreenCondition(() -> false);

        // With decor fitting off, the content draws behind the system bars styled above.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.animated_layout);

        timer.start();
    }
}
