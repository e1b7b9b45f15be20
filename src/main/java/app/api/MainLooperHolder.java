package app.api;

import android.os.Looper;

import x5.r_2;

public final class MainLooperHolder {
    public final r_2 runner;

    /**
     * Shared instance, built once at class load with a new runner and the main looper.
     */
    public static final MainLooperHolder DEFAULT;

    static {
        r_2 defaultRunner = new r_2();
        Looper myLooper = Looper.getMainLooper();
        MainLooperHolder newMainLooperHolder = new MainLooperHolder(defaultRunner, myLooper);
        DEFAULT = newMainLooperHolder;
    }

    public MainLooperHolder(r_2 runner, Looper looper) {
        this.runner = runner;
    }
}
