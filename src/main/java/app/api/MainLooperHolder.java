/*
 * Holds an ApiExceptionMapper together with a shared DEFAULT instance. The static initializer
 * builds DEFAULT once at class load, pairing a fresh mapper with the main looper.
 */
package app.api;

import android.os.Looper;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class MainLooperHolder {
    public final ApiExceptionMapper runner;

    public static final MainLooperHolder DEFAULT;

    static {
        ApiExceptionMapper defaultRunner = new ApiExceptionMapper();
        Looper myLooper = Looper.getMainLooper();
        MainLooperHolder newMainLooperHolder = new MainLooperHolder(defaultRunner, myLooper);
        DEFAULT = newMainLooperHolder;
    }

    public MainLooperHolder(ApiExceptionMapper runner, Looper looper) {
        this.runner = runner;
    }
}
