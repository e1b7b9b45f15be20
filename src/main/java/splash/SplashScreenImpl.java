package splash;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * The splash screen of AndroidX core-splashscreen under the name the app's code calls. The
 * library's own per-level implementations are not public; installSplashScreen picks the same one
 * for the device's API level.
 */
public class SplashScreenImpl {
    public final Activity activity;
    private SplashScreen splashScreen;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
