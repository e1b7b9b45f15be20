package splash;

import android.app.Activity;

/**
 * The API 31 splash screen; installSplashScreen already chooses the library's API 31 path there.
 */
public class SplashScreenApi31 extends SplashScreenImpl {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
